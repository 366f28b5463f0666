/*
 * Stand-in for the Google Mobile Ads SDK (obfuscated internal name), which is not served here:
 * no network, no ad content.
 */
package db;

import ads.AdCallback;

/** Wraps the ad callback that hears the ad is ready. */
public class hs {
    private final AdCallback callback;

    public hs(AdCallback callback) {
        this.callback = callback;
    }

    public void onReady() {
        callback.onAdReady();
    }
}
