/*
 * Runnable that ends the splash screen: if the activity's adReady flag is set it opens
 * MainActivity, calls finishSplash and finishes, otherwise it runs the activity's back handling.
 */
package app.listeners;

import android.content.Intent;

import com.melbera.independencephotoeditor.activity.MainActivity;
import com.melbera.independencephotoeditor.activity.SplashActivity;

public class SplashContinueTask implements Runnable {
    private final SplashActivity activity;

    public SplashContinueTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // adReady is read when the task runs, not when it was posted.
        if (activity.adReady) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            SplashActivity.finishSplash(activity);
            activity.finish();
        } else {
            activity.onBackPressed();
        }
    }
}
