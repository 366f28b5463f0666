/*
 * Ad callback for MainActivity that ignores load failures; the activity argument is not kept.
 */
package app.listeners;

import com.melbera.independencephotoeditor.activity.MainActivity;

import ads.AdCallback;

public class MainAdFailCallback extends AdCallback {

    public MainAdFailCallback(MainActivity activity) {
    }

    @Override
    public void onAdFailed(int errorCode) {
    }
}
