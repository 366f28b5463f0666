package app.listeners;

import com.melbera.independencephotoeditor.activity.MainActivity;

/**
 * Clears the navigating flag so navigation is allowed again.
 */
public class MainResetFlagTask implements Runnable {
    private final MainActivity activity;

    public MainResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigating = false;
    }
}
