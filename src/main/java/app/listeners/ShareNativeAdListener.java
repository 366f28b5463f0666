/*
 * Listens to ShareActivity's native ad: when the ad the activity holds loads, the activity fills
 * the ad views and the container is made visible; errors and the other events are only logged.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.melbera.independencephotoeditor.activity.ShareActivity;

public class ShareNativeAdListener implements NativeAdListener {
    /**
     * The activity supplies the ad, its container and the log TAG.
     */
    private final ShareActivity owner;

    public ShareNativeAdListener(ShareActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("abc", new StringBuilder("abc").append(adError.getErrorMessage()).toString());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The reference comparison skips callbacks whose ad is not the activity's current native
        // ad, and the null check skips all of them when it holds none.
        if (ShareActivity.getNativeAd(owner) != null && ShareActivity.getNativeAd(owner) == ad) {
            ShareActivity.populateNativeAd(owner, ShareActivity.getNativeAd(owner));
            // The container stays shown once populated.
            ShareActivity.getNativeAdContainer(owner).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(owner.TAG, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(owner.TAG, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(owner.TAG, "Native ad finished downloading all assets.");
    }
}
