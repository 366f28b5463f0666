/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no network, no ad content.
 */
package ads;

/** Hears what becomes of an ad; every callback does nothing unless overridden. */
public abstract class AdCallback {
    public void onAdFailed(int errorCode) {
    }

    public void onAdReady() {
    }

    public void onAdDismissed() {
    }

    public void onAdDisplayed() {
    }
}
