/*
 * Runnable that hides MainActivity's ad container, built straight from the activity rather than
 * through an interstitial listener.
 */
package app.listeners;

import android.view.View;

import com.melbera.independencephotoeditor.activity.MainActivity;

public class MainHideProgressTask implements Runnable {
    private final MainActivity activity;

    public MainHideProgressTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.getAdContainer(activity).setVisibility(View.GONE);
    }
}
