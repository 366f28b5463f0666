package app.listeners;

import com.melbera.independencephotoeditor.activity.BackActivity;

import net.HttpClient;

/**
 * Stores the fetched exit payload and then leaves the back screen; errors are dropped silently.
 */
public class BackResponseCallback implements HttpClient.HttpResponseListener {

    private final BackExitTask exitTask;

    public BackResponseCallback(BackExitTask exitTask) {
        this.exitTask = exitTask;
    }

    @Override
    public void onResponse(int code, String response) {
        BackActivity.setProgressVisible(exitTask.activity, true);
        System.out.println("Response-" + response);
        System.out.println("Code-" + code);
        // Saved under "exit_json" before exitApp so the stored data is present when it runs.
        BackActivity.getPrefs(this.exitTask.activity).put("exit_json", response);
        exitTask.activity.exitApp();
        BackActivity.returnToMain(exitTask.activity);
    }

    @Override
    public void onError(int code, String response) {
    }
}
