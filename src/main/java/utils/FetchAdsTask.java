package utils;

import android.content.Context;
import android.os.AsyncTask;

import net.HttpClient;

/**
 * Fetches the ads JSON from the given URL in the background and keeps it in the preferences under
 * "ads_json". A failed fetch keeps what was stored before.
 */
public class FetchAdsTask extends AsyncTask<String, Void, String> {
    private final Context context;

    public FetchAdsTask(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(String... urls) {
        final String[] body = new String[1];
        HttpClient.request("", urls[0], false, new HttpClient.HttpResponseListener() {
            @Override
            public void onResponse(int code, String response) {
                body[0] = response;
            }

            @Override
            public void onError(int code, String response) {
            }
        });
        return body[0];
    }

    @Override
    protected void onPostExecute(String json) {
        if (json != null) {
            PreferenceHelper.getInstance(context).put("ads_json", json);
        }
    }
}
