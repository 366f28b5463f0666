package app.listeners;

import com.melbera.independencephotoeditor.activity.MainActivity;

import net.HttpClient;

/**
 * Stores the fetched splash data, then loads ads and ends the loading state.
 */
public class MainSplashResponseCallback implements HttpClient.HttpResponseListener {
    private final MainSplashRequestTask owner;

    public MainSplashResponseCallback(MainSplashRequestTask owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(int code, String response) {
        MainActivity.setProgressVisible(owner.activity, true);

        System.out.println("Response-"+response);
        System.out.println("Code-"+code);

        // Saved before loadAds so ad setup can read "splash1_json".
        MainActivity.getPrefs(owner.activity).put("splash1_json", response);
        owner.activity.loadAds();
        MainActivity.finishLoading(owner.activity);
    }

    @Override
    public void onError(int code, String response) {
    }
}
