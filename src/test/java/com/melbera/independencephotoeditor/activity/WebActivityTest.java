/*
 * Checks the in-app browser screen. Each test points the privacy link at a local address, opens
 * the activity, and then calls the WebViewClient that the activity put on its WebView directly,
 * instead of loading real pages. The tests cover which URLs stay inside the WebView, which go to
 * other apps as VIEW intents, and how a load error is reported.
 */
package com.melbera.independencephotoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import common.AppUrls;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private WebActivity activity;
    private WebViewClient client;

    @Before
    public void openPrivacyPage() {
        // Set before setup so the activity's onCreate picks up this address.
        AppUrls.privacyLink = "http://127.0.0.1:8765/privacy.html";
        activity = Robolectric.setupActivity(WebActivity.class);
        // The client the activity registered; calling its methods stands in for the WebView's own
        // callbacks.
        client = shadowOf(activity.webView).getWebViewClient();
    }

    @Test
    public void loadsThePrivacyLinkAndKeepsWebLinksInside() {
        assertEquals(AppUrls.privacyLink, shadowOf(activity.webView).getLastLoadedUrl());
        // false means the WebView loads the URL itself: both http and https stay inside, and no
        // activity is started.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "http://127.0.0.1:8765/terms.html"));
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://127.0.0.1/terms.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void handsOtherSchemesToTheSystem() {
        // true means the activity took the link itself: it starts an ACTION_VIEW intent carrying
        // the URL unchanged.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "market://details?id=x"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=x", view.getDataString());

        // A scheme that no installed app handles leaves the page as it is.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric refuses intents that no activity resolves; the call
        // still returns true and no started activity is recorded.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "nohandler:x"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void toastsTheDescriptionOfALoadError() {
        // The older overload with an int code; the toast shows the description argument exactly as
        // given.
        client.onReceivedError(activity.webView, WebViewClient.ERROR_HOST_LOOKUP,
                "net::ERR_NAME_NOT_RESOLVED", AppUrls.privacyLink);
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }
}
