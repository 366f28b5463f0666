/*
 * Compile stand-in for the old Android support library class that Glide 3.7 names in its
 * signatures (androidx holds the same classes under other names). The app never uses it:
 * its activities are AppCompat ones, so Glide takes its android.app path.
 */
package android.support.v4.app;

import android.app.Activity;

public class Fragment {
    private FragmentActivity activity;
    private Fragment parentFragment;

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final Fragment getParentFragment() {
        return parentFragment;
    }

    public FragmentManager getChildFragmentManager() {
        throw new UnsupportedOperationException("no support fragments in this app");
    }

    public void onAttach(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
        activity = null;
    }

    public void onLowMemory() {
    }
}
