package app.listeners;

import com.melbera.independencephotoeditor.activity.BackActivity;

import common.AppUrls;
import net.HttpClient;
import util.StringUtil;

/**
 * Starts the exit data request; completion is handled by the response callback.
 */
public class BackExitTask implements Runnable {

    public final BackActivity activity;

    public BackExitTask(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The URL is built as prefix then base URL, in that order.
        HttpClient.request("", StringUtil.newBuilder("exit_8/")
                .append(AppUrls.baseUrl)
                .toString(),
                false,
                new BackResponseCallback(this));
    }
}
