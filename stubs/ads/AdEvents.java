/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no network, no ad content.
 */
package ads;

public class AdEvents {
    /** Hears a native ad's video events; does nothing unless overridden. */
    public abstract static class AdEventCallback {
        public void onAdReady() {
        }
    }
}
