/*
 * Receives a loaded native ad for MainActivity and puts it on screen: it inflates the native ad
 * layout, has the activity fill it, and swaps it into adMobLayout.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.melbera.independencephotoeditor.R;
import com.melbera.independencephotoeditor.activity.MainActivity;

import Ja.j_2;
import nativeads.NativeAdLoader;

public class MainNativeAdListener implements NativeAdLoader.NativeAdLoadListener {

    private final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(j_2 nativeAd) {
        // Without a network connection nothing changes and both layouts stay as they were.
        if (activity.isNetworkAvailable()) {
            // The placeholder layout is hidden, then whatever adMobLayout held is removed so only
            // the new ad view remains.
            activity.adLayout.setVisibility(View.GONE);
            View adView = activity.getLayoutInflater()
                    .inflate(R.layout.native_ad_view,
                            null);
            MainActivity.callPopulateNativeAd(activity, nativeAd, (UnifiedNativeAdView) adView);
            activity.adMobLayout.removeAllViews();
            activity.adMobLayout.addView(adView);
        }
    }
}
