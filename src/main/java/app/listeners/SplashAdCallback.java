/*
 * Ad callback for SplashActivity: a ready ad lets the splash move on through proceedAfterAd, a
 * failure is only logged with its code, and display events do nothing.
 */
package app.listeners;

import android.util.Log;

import com.melbera.independencephotoeditor.activity.SplashActivity;

import ads.AdCallback;

public class SplashAdCallback extends AdCallback {
    private final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdReady() {
        SplashActivity.proceedAfterAd(activity);
    }

    @Override
    public void onAdFailed(int errorCode) {
        Log.e("", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdDisplayed() {
    }
}
