/*
 * Stand-in for the Google Mobile Ads SDK (obfuscated internal name), which is not served here:
 * no network, no ad content.
 */
package db;

import Ja.j_2;
import nativeads.NativeAdLoader;

/** Wraps the listener that receives a loaded native ad. */
public class ww {
    private final NativeAdLoader.NativeAdLoadListener listener;

    public ww(NativeAdLoader.NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void onLoaded(j_2 ad) {
        listener.onNativeAdLoaded(ad);
    }
}
