/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no network, no ad content.
 */
package dynamite;

import android.os.IInterface;

public interface DynamiteLoaderV2 extends IInterface {
}
