/*
 * Drives the frame picker's loading overlay from its interstitial: a load hides the overlay and
 * shows the ad held in the activity's interstitialAd field, while an error hides it two seconds
 * later instead.
 */
package listeners;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.melbera.independencephotoeditor.mSelectFrameActivity;

/**
 * Shows the frame picker's interstitial once loaded; on error hides the loading overlay after a delay.
 */
public class FrameInterstitialListener implements InterstitialAdListener {
    private final mSelectFrameActivity activity;

    public FrameInterstitialListener(mSelectFrameActivity activity) {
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
        // new Handler() binds to the calling thread's looper, so the delayed hide runs on
        // whichever thread reported the error.
        new Handler().postDelayed(new LoadingHideTask(activity), 2000L);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Tests the activity's own field, not the ad passed in, so nothing happens while that
        // field is null or not yet loaded.
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            mSelectFrameActivity.getLoadingLayout(activity).setVisibility(View.GONE);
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
