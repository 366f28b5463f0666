/*
 * Final parameter class built from an integer ad type and an extras Bundle.
 */
package ads.nativead;

import android.os.Bundle;

public final class AdLoadParams {
   public AdLoadParams(int type, Bundle extras) {
   }
}
