/*
 * Runnable that sends one HttpClient request to AppUrls.baseUrl plus "exit_8/" and hands the reply
 * to a BackResponseCallback, which stores it and refreshes the screen.
 */
package app.listeners;

import com.melbera.independencephotoeditor.activity.BackActivity;

import common.AppUrls;
import net.HttpClient;

public class BackExitTask implements Runnable {

    /**
     * Public so BackResponseCallback can reach the activity through this task.
     */
    public final BackActivity activity;

    public BackExitTask(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The URL is the base URL, then the list's path.
        HttpClient.request("", new StringBuilder(AppUrls.baseUrl)
                .append("exit_8/")
                .toString(),
                false,
                new BackResponseCallback(this));
    }
}
