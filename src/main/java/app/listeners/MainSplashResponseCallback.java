package app.listeners;

import com.melbera.independencephotoeditor.activity.MainActivity;

import net.HttpClient;

/**
 * Stores the fetched splash data, stamps its time, then shows it.
 */
public class MainSplashResponseCallback implements HttpClient.HttpResponseListener {
    private final MainSplashRequestTask owner;

    public MainSplashResponseCallback(MainSplashRequestTask owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(int code, String response) {
        MainActivity.setRetryPending(owner.activity, true);

        System.out.println("Response-"+response);
        System.out.println("Code-"+code);

        // Saved before saveSplashTime and callCheckSplashTime, so the list load reads "splash1_json".
        MainActivity.getPreferenceHelper(owner.activity).put("splash1_json", response);
        owner.activity.saveSplashTime();
        MainActivity.callCheckSplashTime(owner.activity);
    }

    @Override
    public void onError(int code, String response) {
    }
}
