/*
 * Stand-in for the Google Mobile Ads SDK (obfuscated internal name), which is not served here:
 * no network, no ad content.
 */
package U;

import android.util.Log;

public class Q_2 {
    private static final String TAG = "Ads";

    public static <T> T a(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void b(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
