/*
 * Helpers shared by the screen tests: a polling wait that drains the main looper, a reader for the
 * names a promo grid shows, a main-screen starter, and a switch for simulated network state.
 */
package com.melbera.independencephotoeditor.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.melbera.independencephotoeditor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** What the screen tests share: waiting on the promo fetch and reading a promo grid. */
final class Screens {
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times, running queued main-thread work and then sleeping 25 ms, so it
        // gives up after about five seconds of sleep; the final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The names the grid's rows show, once its adapter is set. */
    static List<String> shownNames(GridView grid) throws InterruptedException {
        waitFor(() -> grid.getAdapter() != null);
        ListAdapter adapter = grid.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh from the adapter, with no recycled view, and its item_text
            // label read, so the grid need not be laid out.
            names.add(((TextView) adapter.getView(i, null, grid).findViewById(R.id.item_text)).getText().toString());
        }
        return names;
    }

    /** The start screen, past the permission request of its onCreate. */
    static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops intents started during setup, such as the permission request, so each test reads
        // only what it triggers.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online installs a connected Wi-Fi network as the active one; offline sets none, so code
        // reading the active network sees no connection.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true) : null);
    }
}
