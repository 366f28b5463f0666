/*
 * Runnable that hides ShareActivity's progress view, built straight from the activity rather than
 * through the interstitial listener.
 */
package app.listeners;

import android.view.View;

import com.melbera.independencephotoeditor.activity.ShareActivity;

public class ShareHideProgressTask implements Runnable {
    private final ShareActivity activity;

    public ShareHideProgressTask(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ShareActivity.getProgressView(activity).setVisibility(View.GONE);
    }
}
