/*
 * Stand-in for the Facebook Audience Network SDK, which is not served here: no network,
 * no ad content. A load succeeds at once on the main looper.
 */
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
