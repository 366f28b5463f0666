/*
 * Runnable that sends one HttpClient request to AppUrls.baseUrl plus "splash_8/" and hands the
 * reply to MainSplashResponseCallback.
 */
package app.listeners;

import com.melbera.independencephotoeditor.activity.MainActivity;

import common.AppUrls;
import net.HttpClient;

public class MainSplashRequestTask implements Runnable {
    /**
     * Public so the callback can reach the activity to store and show the reply.
     */
    public final MainActivity activity;

    public MainSplashRequestTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HttpClient.request(
                "",
                new StringBuilder(AppUrls.baseUrl)
                .append("splash_8/")
                .toString(),
                false,
                new MainSplashResponseCallback(this));
    }
}
