/*
 * Runnable that hides MainActivity's ad container, reaching the activity through the
 * MainInterstitialListener that posts it after an interstitial error.
 */
package app.listeners;

import android.view.View;

import com.melbera.independencephotoeditor.activity.MainActivity;

public class MainHideProgressDelayedTask implements Runnable {
    private final MainInterstitialListener parent;

    public MainHideProgressDelayedTask(MainInterstitialListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        MainActivity.getAdContainer(parent.activity).setVisibility(View.GONE);
    }
}
