/*
 * Stand-in for the Facebook Audience Network SDK, which is not served here: no network,
 * no ad content. A load succeeds at once on the main looper.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
