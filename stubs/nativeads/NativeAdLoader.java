/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no network, no ad content.
 */
package nativeads;

import Ja.j_2;

/** Holds only the listener for a loaded native ad (the ad itself is Ja.j_2). */
public interface NativeAdLoader {
    interface NativeAdLoadListener {
        void onNativeAdLoaded(j_2 ad);
    }
}
