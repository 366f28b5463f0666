package app.listeners;

import com.melbera.independencephotoeditor.activity.BackActivity;

import net.HttpClient;

/**
 * Stores the fetched exit payload, stamps its time and shows it; errors are dropped silently.
 */
public class BackResponseCallback implements HttpClient.HttpResponseListener {

    private final BackExitTask exitTask;

    public BackResponseCallback(BackExitTask exitTask) {
        this.exitTask = exitTask;
    }

    @Override
    public void onResponse(int code, String response) {
        BackActivity.setRetryPending(exitTask.activity, true);
        System.out.println("Response-" + response);
        System.out.println("Code-" + code);
        // Saved under "exit_json" before saveExitTime and callCheckExitTime, so the list shows it.
        BackActivity.getPreferenceHelper(this.exitTask.activity).put("exit_json", response);
        exitTask.activity.saveExitTime();
        BackActivity.callCheckExitTime(exitTask.activity);
    }

    @Override
    public void onError(int code, String response) {
    }
}
