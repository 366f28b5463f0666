/*
 * Compile stand-in for the old Android support library class that Glide 3.7 names in its
 * signatures (androidx holds the same classes under other names). The app never uses it:
 * its activities are AppCompat ones, so Glide takes its android.app path.
 */
package android.support.v4.app;

public abstract class FragmentManager {

    public abstract FragmentTransaction beginTransaction();

    public abstract Fragment findFragmentByTag(String tag);
}
