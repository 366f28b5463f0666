/*
 * Stand-in for the Google Mobile Ads SDK (obfuscated internal name), which is not served here:
 * no network, no ad content.
 */
package db;

import android.content.Context;

public class As {
    public static final As a = new As();
    public final Builders c = new Builders();

    public static class Builders {
        public Ks a(Context context, String adUnitId, lz adapterCreator) {
            return new Ks();
        }
    }
}
