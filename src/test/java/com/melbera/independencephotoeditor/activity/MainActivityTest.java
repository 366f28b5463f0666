/*
 * Exercises the start screen end to end under Robolectric against a local promo server. It covers
 * the promo grid and its six-hour cache in preferences, a failed fetch, the native ad area, the
 * popup and options menus, and the rate and start buttons. It also covers the once-per-install ads
 * JSON fetch, the double-back exit, and the interstitial shown on return from the saved-pictures
 * screen. Tests share the helpers in Screens and the PreferenceHelper singleton, seeding and
 * reading preference keys directly to set up and observe caching. Network state is toggled through
 * the shadow connectivity manager.
 */
package com.melbera.independencephotoeditor.activity;

import static com.melbera.independencephotoeditor.activity.Screens.setOnline;
import static com.melbera.independencephotoeditor.activity.Screens.startMain;
import static com.melbera.independencephotoeditor.activity.Screens.shownNames;
import static com.melbera.independencephotoeditor.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.melbera.independencephotoeditor.R;
import com.melbera.independencephotoeditor.mSelectFrameActivity;

import common.AppUrls;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import promo.PromoServer;
import utils.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static PromoServer server;
    /**
     * The names the promo server's splash list yields, in grid order; a grid equal to this shows a
     * fresh fetch rather than a cached list.
     */
    private static final List<String> SPLASH_NAMES = Arrays.asList("Sky Frames", "Flag Stickers", "Card Maker");
    /**
     * A one-item list in the same JSON shape as a fetched list, so a grid showing only "Cached"
     * proves the screen read the cache instead of fetching.
     */
    private static final String CACHED =
            "{\"data\":[{\"application_name\":\"Cached\",\"application_link\":\"market://x\",\"icon\":\"x.png\"}]}";
    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferenceHelper prefs = PreferenceHelper.getInstance(app);

    @BeforeClass
    public static void startServer() throws Exception {
        server = PromoServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Formats the moment this many hours before now in the dd-MM-yyyy HH:mm:ss pattern the cache
     * tests write under time_of_get_app_splash; for 5 it steps back 18,000,000 ms, the L suffix
     * making the product a long.
     */
    private static String hoursAgo(int hours) {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - hours * 3600_000L));
    }

    @Test
    public void promoGridShowsTheSplashListAndATapOpensItsLink() throws Exception {
        MainActivity activity = startMain();
        // shownNames waits for the adapter to be set, so this also waits out the network fetch.
        assertEquals(SPLASH_NAMES, shownNames(activity.gridView));
        // The first tile shows Sky Frames' icon from the promo server, once its fade has run.
        waitFor(() -> activity.gridView.getChildCount() > 0);
        ImageView icon = activity.gridView.getChildAt(0).findViewById(R.id.list_item_image);
        // The placeholder is a BitmapDrawable; Glide's drawable replaces it (a cross-fade
        // unless an earlier test left the icon in Glide's memory cache).
        waitFor(() -> !(icon.getDrawable() instanceof BitmapDrawable));
        Bitmap shown = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(shown));
        // Drawing, advancing the main looper one second, then drawing again lets any running
        // cross-fade finish, so the second draw shows only the fetched icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        icon.draw(new Canvas(shown));
        // Compares the served file's corner pixel with the icon's centre, which only holds because
        // the stub image is read as one flat colour.
        int served = BitmapFactory.decodeFile("stubs/promo/sky_frames.png").getPixel(0, 0);
        int pixel = shown.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
        for (int shift : new int[] {16, 8, 0}) { // Glide decodes to RGB 565: channels may be off by a few
            // Each channel is masked to 8 bits and may differ by up to 8, using the delta form of
            // assertEquals.
            assertEquals(served >> shift & 0xFF, pixel >> shift & 0xFF, 8);
        }
        // Position 1 is Flag Stickers, the second of the splash names.
        activity.gridView.performItemClick(null, 1, 1);
        assertEquals("market://details?id=com.example.flagstickers",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void splashCacheIsReusedWithinSixHoursAndRefetchedAfter() throws Exception {
        // A five-hour-old stamp keeps the cache inside the six-hour window, so the grid shows only
        // the cached entry and nothing is fetched.
        prefs.put("splash1_json", CACHED);
        prefs.put("time_of_get_app_splash", hoursAgo(5));
        assertEquals(Arrays.asList("Cached"), shownNames(startMain().gridView));

        // Seven hours is past the window, so the screen refetches the full list and writes a new
        // stamp that no longer equals the seeded one.
        prefs.put("time_of_get_app_splash", hoursAgo(7));
        assertEquals(SPLASH_NAMES, shownNames(startMain().gridView));
        assertNotEquals(hoursAgo(7), prefs.get("time_of_get_app_splash"));
    }

    @Test
    public void offlineShowsEvenAStaleCacheAndAnEmptyCachedListRefetches() throws Exception {
        prefs.put("splash1_json", CACHED);
        prefs.put("time_of_get_app_splash", hoursAgo(7));
        // Offline, even the seven-hour-old cache is shown rather than nothing.
        setOnline(false);
        assertEquals(Arrays.asList("Cached"), shownNames(startMain().gridView));

        setOnline(true);
        // An empty data array is not used as a cache even at one hour old, so going online
        // refetches the full list.
        prefs.put("splash1_json", "{\"data\":[]}");
        prefs.put("time_of_get_app_splash", hoursAgo(1));
        assertEquals(SPLASH_NAMES, shownNames(startMain().gridView));
    }

    @Test
    public void aFailedFetchStoresNothing() throws Exception {
        // The base URL is a static field, so the finally block restores it to keep later tests
        // pointed at the working server.
        String baseUrl = AppUrls.baseUrl;
        AppUrls.baseUrl = baseUrl + "missing/";
        try {
            MainActivity activity = startMain();
            // There is no condition to wait on when a fetch fails, so a fixed pause gives the
            // request time to return before the looper runs its callbacks.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(activity.gridView.getAdapter());
            assertEquals("", prefs.get("splash1_json"));
        } finally {
            AppUrls.baseUrl = baseUrl;
        }
    }

    @Test
    public void nativeAdFillsTheAdArea() {
        MainActivity activity = startMain();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the native ad loads, the placeholder layout is hidden and adMobLayout holds exactly
        // one child, the inflated native ad view.
        assertEquals(View.GONE, activity.adLayout.getVisibility());
        assertEquals(1, activity.adMobLayout.getChildCount());
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.adMobLayout.getChildAt(0);
        assertTrue(adView.isShown());
        // The headline view is registered on the ad view, while the media view is left gone.
        assertSame(adView.findViewById(R.id.ad_headline), adView.getHeadlineView());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_media).getVisibility());
    }

    /** Picks an item through the menu button's popup, or else through the options menu. */
    private static void pick(MainActivity activity, int itemId, boolean popup) {
        if (popup) {
            activity.findViewById(R.id.menu).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            // The latest popup is the one the menu button just showed; its registered listener is
            // called directly with the item looked up by id.
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        } else {
            // The options-menu path goes through the activity's own menu item handling instead.
            shadowOf(activity).clickMenuItem(itemId);
        }
    }

    @Test
    public void popupAndOptionsMenuItemsDoTheirJobs() throws Exception {
        MainActivity activity = startMain();
        // Waiting for the promo grid makes sure the fetch has finished before any menu item is
        // picked.
        shownNames(activity.gridView);
        ShadowActivity shadow = shadowOf(activity);
        // Every item is checked once through the popup and once through the options menu.
        for (boolean popup : new boolean[] {true, false}) {
            pick(activity, R.id.action_rate, popup);
            assertEquals("market://details?id=" + app.getPackageName(), shadow.getNextStartedActivity().getDataString());
            pick(activity, R.id.rate, popup);
            assertEquals("market://dev?id=PromoDeveloper", shadow.getNextStartedActivity().getDataString());
            pick(activity, R.id.app_more, popup);
            assertEquals(WebActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

            // With read permission denied, share only requests it with code 3; once granted, share
            // starts a chooser wrapping an ACTION_SEND that carries a stream.
            shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            pick(activity, R.id.share, popup);
            assertEquals(3, shadow.getLastRequestedPermission().requestCode);
            // Clears the queue so the next started activity read is the one from the second share.
            shadow.clearNextStartedActivities();
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            pick(activity, R.id.share, popup);
            Intent shared = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, shared.getAction());
            assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        // Offline, rate and more-apps start nothing and show the no-internet toast; ShadowToast is
        // reset each time so the checked toast is the one this pick raised.
        setOnline(false);
        for (boolean popup : new boolean[] {true, false}) {
            for (int itemId : new int[] {R.id.rate, R.id.app_more}) {
                ShadowToast.reset();
                pick(activity, itemId, popup);
                assertNull(shadow.getNextStartedActivity());
                assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void rateUsOpensTheStorePage() {
        MainActivity activity = startMain();
        activity.findViewById(R.id.rate_us).performClick();
        assertEquals(AppUrls.playStoreUrl, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void startAsksForReadPermissionThenOpensTheFramePicker() {
        MainActivity activity = startMain();
        // The first click, before the permission is granted, only requests it; after granting, the
        // same click opens the frame picker.
        activity.startButton.performClick();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Drops the queued intents so the frame-picker intent is the next one read.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.startButton.performClick();
        assertEquals(mSelectFrameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adsJsonIsFetchedOncePerInstallOnceOnline() throws Exception {
        // Offline, gm reads 0; online, it turns 1 once ads_json holds the server's native ad unit,
        // after which clearing ads_json and restarting does not fill it again.
        setOnline(false);
        startMain();
        assertEquals("0", prefs.get("gm"));
        setOnline(true);
        startMain();
        waitFor(() -> prefs.get("ads_json").contains("native-ad-unit"));
        assertEquals("1", prefs.get("gm"));
        prefs.put("ads_json", "");
        startMain();
        // A fixed pause leaves time for any refetch to land before checking that ads_json stayed
        // empty.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", prefs.get("ads_json"));
    }

    @Test
    public void offlineWithoutExitCacheShowsNoAdAndBackTwiceWithinTwoSecondsExits() {
        // Offline with no cached exit list, the placeholder layout stays visible and no native ad
        // view is added.
        setOnline(false);
        MainActivity activity = startMain();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.adLayout.getVisibility());
        assertEquals(0, activity.adMobLayout.getChildCount());
        activity.onBackPressed();
        // The first back only warns, and 2001 ms of idling lets its two-second window lapse; the
        // second back therefore also only warns, and the third, inside the new window, finishes
        // without starting the exit screen.
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void returningFromMyCreationWithResult50ShowsTheOverlayThenTheInterstitial() {
        MainActivity activity = startMain();
        activity.findViewById(R.id.my_creation).performClick();
        // The saved-pictures screen is started for a result; feeding back result code 50 shows the
        // ad overlay at once.
        Intent myCreation = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MyCreationActivity.class.getName(), myCreation.getComponent().getClassName());
        shadowOf(activity).receiveResult(myCreation, 50, null);
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        // Running the looper lets the interstitial load, and the overlay is then hidden.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.getInterstitialAd(activity).isAdLoaded());
        assertEquals(View.GONE, activity.adContainer.getVisibility());
    }
}
