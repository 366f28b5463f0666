/*
 * Compile stand-in for the old Android support library class that Glide 3.7 names in its
 * signatures (androidx holds the same classes under other names). The app never uses it:
 * its activities are AppCompat ones, so Glide takes its android.app path.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        throw new UnsupportedOperationException("no support fragments in this app");
    }
}
