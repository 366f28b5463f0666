/*
 * Listens to MainActivity's interstitial ad and manages the ad container shown while it loads. A
 * loaded ad hides the container and is shown at once; an error hides the container after a delay;
 * the other callbacks do nothing.
 */
package app.listeners;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.melbera.independencephotoeditor.activity.MainActivity;

public class MainInterstitialListener implements InterstitialAdListener {

    public final MainActivity activity;

    public MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", new StringBuilder("onError:n ").append(adError.getErrorCode()).append(" ").append(adError.getErrorMessage()).toString());
        // new Handler() binds to the calling thread's looper; the 2000 ms delay keeps the
        // container up two seconds before MainHideProgressDelayedTask hides it.
        new Handler().postDelayed(new MainHideProgressDelayedTask(this), 2000L);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Checks both null and isAdLoaded so show is only called on a ready ad; the container is
        // hidden first so it does not stay over the ad.
        if (MainActivity.getInterstitialAd(activity) != null && MainActivity.getInterstitialAd(activity).isAdLoaded()) {
            MainActivity.getAdContainer(activity).setVisibility(View.GONE);
            MainActivity.getInterstitialAd(activity).show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
