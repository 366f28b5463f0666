/*
 * Stand-in for the Google Mobile Ads SDK (obfuscated internal name), which is not served here:
 * no network, no ad content.
 */
package db;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdsExecutors {
    /** One daemon thread, so it never holds the process open. */
    public static final ExecutorService background = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ads-background");
        thread.setDaemon(true);
        return thread;
    });
}
