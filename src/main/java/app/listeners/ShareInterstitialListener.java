/*
 * Listens to ShareActivity's interstitial ad and manages its progress view: a loaded ad hides the
 * view and is shown at once, an error hides the view after two seconds, and the other callbacks do
 * nothing.
 */
package app.listeners;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.melbera.independencephotoeditor.activity.ShareActivity;

public class ShareInterstitialListener implements InterstitialAdListener {
    public final ShareActivity activity;

    public ShareInterstitialListener(ShareActivity activity) {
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
        // new Handler() binds to the calling thread's looper; the 2000 ms delay keeps the progress
        // view up briefly after a failed load.
        new Handler().postDelayed(new ShareHideProgressDelayedTask(this), 2000L);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Both checks guard show against a null or not-yet-ready ad.
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            ShareActivity.getProgressView(activity).setVisibility(View.GONE);
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
