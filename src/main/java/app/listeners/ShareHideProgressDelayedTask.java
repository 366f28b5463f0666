/*
 * Runnable that hides ShareActivity's progress view, reaching the activity through the
 * ShareInterstitialListener that posts it two seconds after an ad error.
 */
package app.listeners;

import android.view.View;

import com.melbera.independencephotoeditor.activity.ShareActivity;

public class ShareHideProgressDelayedTask implements Runnable {

    private final ShareInterstitialListener owner;

    public ShareHideProgressDelayedTask(ShareInterstitialListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ShareActivity.getProgressView(owner.activity).setVisibility(View.GONE);
    }
}
