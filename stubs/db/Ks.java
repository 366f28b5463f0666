/*
 * Stand-in for the Google Mobile Ads SDK (obfuscated internal name), which is not served here:
 * no network, no ad content.
 */
package db;

/** The ad-loader builder: keeps the listeners and options it is given. */
public class Ks {
    public ww nativeListener;
    public gv options;
    public hs adListener;

    public void a(ww listener) {
        nativeListener = listener;
    }

    public void a(gv options) {
        this.options = options;
    }

    public void a(hs listener) {
        adListener = listener;
    }

    public Ks xa() {
        return this;
    }
}
