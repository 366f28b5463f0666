/*
 * Tests the screen shown after a picture is saved. It displays that picture, keeps a progress
 * overlay up until an interstitial shows or 5000 ms pass, and shares the file through a chooser.
 * Setup writes a red 60 by 40 JPEG into the save folder and stores its path in AppUrls.scannedPath
 * for the screen to pick up. The first two tests build the screen step by step so the interstitial
 * listener can be replaced after create and before start.
 */
package com.melbera.independencephotoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.facebook.ads.Ad;
import com.melbera.independencephotoeditor.R;
import com.melbera.independencephotoeditor.SavedPictures;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.listeners.ShareInterstitialListener;
import common.AppUrls;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /** Saves a red JPEG where the editor saves, as the editor does before opening this screen. */
    @Before
    public void savePicture() throws Exception {
        File dir = SavedPictures.folder();
        File picture = new File(dir, "saved.jpg");
        Bitmap bmp = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        AppUrls.scannedPath = picture.getAbsolutePath();
    }

    @Test
    public void showsTheSavedPictureAndTheLoadedInterstitial() throws Exception {
        // Only create runs here, so the listener is replaced before start and resume; the subclass
        // keeps the normal listener behaviour and records when the interstitial is displayed.
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class).create();
        ShareActivity activity = controller.get();
        boolean[] displayed = {false};
        activity.interstitialAd.setAdListener(new ShareInterstitialListener(activity) {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                displayed[0] = true;
            }
        });
        controller.start().resume().visible();

        // The ad loads at once, so it shows and lifts the overlay before the 5000 ms delay.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(displayed[0]);
        assertEquals(View.GONE, ShareActivity.getProgressView(activity).getVisibility());
        assertEquals(View.VISIBLE, ShareActivity.getNativeAdContainer(activity).getVisibility());

        ImageView picture = activity.findViewById(R.id.share_picture);
        // Glide loads the file in the background, so the loop alternates looper idling with 20 ms
        // sleeps for up to 200 rounds until a drawable arrives.
        for (int i = 0; i < 200 && picture.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Bitmap shown = ((GlideBitmapDrawable) picture.getDrawable()).getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // JPEG loss leaves the red close but not exact, hence the wide bounds on each channel.
        assertTrue(Color.red(pixel) > 220 && Color.green(pixel) < 40 && Color.blue(pixel) < 40);
    }

    @Test
    public void hidesTheOverlayAfterItsDelayWhenNoInterstitialShows() {
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class).create();
        // With a null listener nothing reacts to the interstitial, so only the delay can hide the
        // overlay.
        controller.get().interstitialAd.setAdListener(null);
        controller.start().resume();
        View overlay = ShareActivity.getProgressView(controller.get());

        // At 4900 ms the overlay is still up; 100 ms more reaches the 5000 ms mark, and it is
        // gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void shareButtonSendsTheSavedPictureThroughAChooser() {
        ShareActivity activity = Robolectric.setupActivity(ShareActivity.class);
        activity.findViewById(R.id.share_button).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream URI joins the provider authority, its external_files path, the save folder
        // and the file name; the text joins the app link and the creator name.
        assertEquals("content://com.melbera.independencephotoeditor.provider/external_files/"
                + AppUrls.folderName + "/saved.jpg", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertEquals(AppUrls.appLink + " Create By : " + AppUrls.creatorName,
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
