/*
 * Ad event callback for MainActivity whose ready event does nothing; the activity argument is
 * unused.
 */
package app.listeners;

import com.melbera.independencephotoeditor.activity.MainActivity;

import ads.AdEvents;

public class MainNoopAdCallback extends AdEvents.AdEventCallback {

    public MainNoopAdCallback(MainActivity activity) {
    }

    @Override
    public void onAdReady() {
    }
}
