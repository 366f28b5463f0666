/*
 * Stand-in for the Google Mobile Ads SDK (obfuscated internal name), which is not served here:
 * no network, no ad content.
 */
package Ha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import db.Ks;
import db.pw;

/**
 * The ad loader: a load succeeds at once on the main looper. The native listener gets an ad
 * without text or picture, then the ad callback hears that the ad is ready.
 */
public class b_2 {
    private final Ks builder;

    public b_2(Context context, Ks builder) {
        this.builder = builder;
    }

    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.nativeListener != null) {
                builder.nativeListener.onLoaded(new pw());
            }
            if (builder.adListener != null) {
                builder.adListener.onReady();
            }
        });
    }
}
