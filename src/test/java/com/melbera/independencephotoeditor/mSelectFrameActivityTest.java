/*
 * Tests the frame picker screen. The tests cover its grid of fifteen frame icons, the overlay that
 * goes once the interstitial shows or a timer runs out, the flow from a tapped frame through the
 * gallery pick to the crop screen, and the back button. Ad callbacks and the main looper's clock
 * are driven by hand. Gallery results are fed in through Robolectric's shadow activity.
 */
package com.melbera.independencephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.melbera.independencephotoeditor.cropImage.CropActivity;

import config.AppConfig;
import listeners.FrameInterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class mSelectFrameActivityTest {

    /**
     * A tall, narrow screen, so all fifteen grid cells are laid out at once and exist as children.
     */
    @Test
    @Config(qualifiers = "w320dp-h800dp")
    public void theGridShowsEveryFrame() throws Exception {
        mSelectFrameActivity a = Robolectric.setupActivity(mSelectFrameActivity.class);
        assertEquals(15, a.mRecyclerView.getChildCount());
        for (int i = 0; i < 15; i++) {
            ImageView icon = a.mRecyclerView.getChildAt(i).findViewById(R.id.icon_drawable);
            // Icons arrive asynchronously, so each frame is polled up to 200 times, draining the
            // main looper and sleeping 10 ms each round. That allows about two seconds before the
            // assertion names the frame that stayed empty.
            for (int n = 0; n < 200 && icon.getDrawable() == null; n++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull("frame " + i, icon.getDrawable());
        }
    }

    @Test
    public void overlayGoesWhenTheAdShowsOnAnErrorAfter2sOtherwiseAfter5s() {
        mSelectFrameActivity a = Robolectric.setupActivity(mSelectFrameActivity.class);
        // Full setup lets the stubbed ad load and show at once, which has already removed the
        // overlay.
        assertEquals(View.GONE, a.rl.getVisibility());

        // Only create has run, so the overlay is still up. The field now holds an ad that never
        // loads, so showing it cannot hide the overlay, and the timers decide.
        a = Robolectric.buildActivity(mSelectFrameActivity.class).create().get();
        a.interstitialAd = new InterstitialAd(a, "not loaded");
        assertEquals(View.VISIBLE, a.rl.getVisibility());
        new FrameInterstitialListener(a).onError(a.interstitialAd, new AdError(1001, "no fill"));
        // After an error the overlay stays until exactly 2000 ms: at 1999 ms it is visible, and
        // one more millisecond hides it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(View.VISIBLE, a.rl.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, a.rl.getVisibility());

        a = Robolectric.buildActivity(mSelectFrameActivity.class).create().get();
        a.interstitialAd = new InterstitialAd(a, "not loaded");
        // Without an error the fallback is 5000 ms, checked the same way at 4999 and 5000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertEquals(View.VISIBLE, a.rl.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, a.rl.getVisibility());
    }

    @Test
    public void tappingFrame3RecordsItPicksAPhotoThenCrops() throws Exception {
        mSelectFrameActivity a = Robolectric.setupActivity(mSelectFrameActivity.class);
        // Clicking position 3 stores the index in the static AppConfig.themeIndex, which later
        // screens can read, then asks the gallery for an image under request code 34.
        a.mRecyclerView.performItemClick(a.mRecyclerView.getChildAt(3), 3, 0);
        assertEquals(3, AppConfig.themeIndex);
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(34, pick.requestCode);

        File photo = new File(a.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 blank PNG is enough, since only its URI is passed on.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult matches the pick request by its intent, so the result arrives with request
        // code 34 and the picked file's URI as data.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(a).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Uri.fromFile(photo).toString(), crop.getStringExtra("uri"));

        // A cancelled pick with null data shows a toast instead of opening the crop screen.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals("You haven't picked Image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBackButtonLeaves() {
        mSelectFrameActivity a = Robolectric.setupActivity(mSelectFrameActivity.class);
        a.findViewById(R.id.mbackbtn).performClick();
        assertTrue(a.isFinishing());
    }
}
