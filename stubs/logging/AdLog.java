/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no network, no ad content.
 */
package logging;

import android.util.Log;

public class AdLog {
    public static final String TAG = "Ads";

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
