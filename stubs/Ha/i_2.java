/*
 * Stand-in for the Google Mobile Ads SDK (obfuscated internal name), which is not served here:
 * no network, no ad content.
 */
package Ha;

import ads.AdEvents;

/** The video controller of a native ad; the stand-in's ads have no video. */
public class i_2 {
    private AdEvents.AdEventCallback callback;

    public void a(AdEvents.AdEventCallback callback) {
        this.callback = callback;
    }

    public boolean a() {
        return false;
    }
}
