package app.listeners;

import com.melbera.independencephotoeditor.activity.MainActivity;

/**
 * Clears the exit-prompt flag, so the next back press prompts again.
 */
public class MainResetFlagTask implements Runnable {
    private final MainActivity activity;

    public MainResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPrompted = false;
    }
}
