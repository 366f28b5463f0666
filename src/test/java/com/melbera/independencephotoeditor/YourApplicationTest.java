/*
 * Checks under Robolectric that the application object the runner builds has already initialised
 * the Audience Network ads SDK when a test runs.
 */
package com.melbera.independencephotoeditor;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.facebook.ads.AudienceNetworkAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YourApplicationTest {

    @Test
    public void startingTheAppInitialisesTheAdSdk() {
        // The cast succeeds only if the manifest names YourApplication as the application class.
        YourApplication app = (YourApplication) RuntimeEnvironment.getApplication();
        assertTrue(AudienceNetworkAds.isInitialized(app));
    }
}
