/*
 * Tests the saved-pictures screen. It covers the grid of JPEGs from the app's save folder, and the
 * read-permission request with what follows a grant, denial or cancel. It also covers the
 * full-screen preview with its share, wallpaper and delete actions, and the back button's result
 * code. Before each test the static saved-file list is cleared and two solid-colour JPEGs, a red
 * IMG_1 and a blue IMG_2, are written into SavedPictures.folder(). The helpers grant permission
 * and start the screen, open the preview from the first cell, tap dialog buttons and drain the
 * looper, and compare colours with a tolerance for JPEG loss.
 */
package com.melbera.independencephotoeditor.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.melbera.independencephotoeditor.R;
import com.melbera.independencephotoeditor.SavedPictures;

import common.AppUrls;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File older, newer;

    @Before
    public void saveTwoPictures() throws Exception {
        AppUrls.savedFiles.clear();
        File dir = SavedPictures.folder();
        older = jpeg(new File(dir, "IMG_1.jpg"), Color.RED);
        newer = jpeg(new File(dir, "IMG_2.jpg"), Color.BLUE);
    }

    /**
     * Writes a 40 by 40 bitmap filled with one colour as a quality-100 JPEG and returns the file,
     * so any pixel inside should sit close to that colour.
     */
    private static File jpeg(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    private MyCreationActivity start() {
        // Granting read permission before setup lets the screen list the folder without raising a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.setupActivity(MyCreationActivity.class);
    }

    private static GridView grid(MyCreationActivity activity) {
        return activity.findViewById(R.id.gv_creation);
    }

    /** Taps the picture in the first grid cell and returns the preview dialog. */
    private static Dialog openPreview(MyCreationActivity activity) {
        // Running the looper lays out the grid so cell 0 exists before its image is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        grid(activity).getChildAt(0).findViewById(R.id.item_image).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * JPEG loss shifts channels slightly, so colours match when red and blue each differ by under
     * 30; green is not compared.
     */
    private static boolean near(int pixel, int color) {
        return Math.abs(Color.red(pixel) - Color.red(color)) < 30 && Math.abs(Color.blue(pixel) - Color.blue(color)) < 30;
    }

    @Test
    public void gridShowsTheSavedPicturesNewestNameFirst() throws Exception {
        MyCreationActivity activity = start();
        GridView grid = grid(activity);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.logo_view).getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        // The adapter lists IMG_2 before IMG_1, ordering by name with the newest first.
        assertEquals(newer.getAbsolutePath(), activity.adapter.paths.get(0));
        assertEquals(older.getAbsolutePath(), activity.adapter.paths.get(1));

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, grid.getChildCount());
        ImageView first = grid.getChildAt(0).findViewById(R.id.item_image);
        // Glide loads off the main thread, so the loop alternates looper idling with 20 ms sleeps
        // for up to 100 rounds until the cell has a drawable.
        for (int i = 0; i < 100 && first.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("Glide put the picture into the cell", first.getDrawable());
    }

    @Test
    public void withoutPicturesTheLogoShowsAndTheGridIsGone() {
        // With both files gone the folder is empty, so the logo takes the grid's place.
        older.delete();
        newer.delete();
        MyCreationActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logo_view).getVisibility());
        assertEquals(View.GONE, grid(activity).getVisibility());
    }

    @Test
    public void withoutPermissionItIsRequestedAndGrantingShowsThePictures() {
        // Started without the permission, the screen requests read access with code 5 and keeps
        // the grid hidden.
        ActivityController<MyCreationActivity> controller = Robolectric.buildActivity(MyCreationActivity.class).setup();
        MyCreationActivity activity = controller.get();
        assertEquals(5, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(View.GONE, grid(activity).getVisibility());

        // The system's permission dialog pauses the screen and resumes it after the answer.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        controller.pause();
        // The grant is delivered between pause and resume, and the grid is checked only after
        // resume, when it shows both pictures.
        activity.onRequestPermissionsResult(5, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        controller.resume();
        assertEquals(View.VISIBLE, grid(activity).getVisibility());
        assertEquals(2, grid(activity).getAdapter().getCount());
    }

    /** Answers the pending permission request as the system does; a null answer is a cancel. */
    private static void answer(MyCreationActivity activity, Intent answer) {
        // Takes the request Robolectric recorded as an activity started for a result and answers
        // it with RESULT_OK and the given data.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
    }

    private static Intent denied() {
        // Builds the result data of a read-permission denial, using the extras the platform uses
        // to report a permission answer.
        return new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void aCancelledRequestOrANeverAskAgainDenialIsNotAskedAgain() {
        ActivityController<MyCreationActivity> controller = Robolectric.buildActivity(MyCreationActivity.class).setup();
        MyCreationActivity activity = controller.get();
        // A first plain denial is asked again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        // With a rationale available, this first denial leads to a new request, which the next
        // answer call consumes; without one it would find nothing to answer.
        answer(activity, denied());
        // After "never ask again" the system has no rationale to show and denies at once; a
        // cancelled request delivers empty arrays. Neither is asked again, on resume either.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, false);
        answer(activity, denied());
        // Pausing and resuming must not start another request either.
        controller.pause().resume();
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
        assertEquals(View.GONE, grid(activity).getVisibility());
        // A second screen whose request is answered with no data, the cancel case, must also not
        // ask again.
        MyCreationActivity cancelled = Robolectric.setupActivity(MyCreationActivity.class);
        answer(cancelled, null);
        assertNull(shadowOf(cancelled).peekNextStartedActivityForResult());
    }

    @Test
    public void tappingAPictureOpensItsFullScreenPreview() {
        // The first cell holds IMG_2, so the preview should show blue.
        Dialog preview = openPreview(start());
        assertTrue(preview.isShowing());
        ImageView thumb = preview.findViewById(R.id.thumb);
        Bitmap shown = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
        assertTrue(near(shown.getPixel(20, 20), Color.BLUE));
    }

    @Test
    public void afterScrollingATapStillOpensThePictureOfThatCell() throws Exception {
        File dir = older.getParentFile();
        // Thirty more pictures, IMG_10 to IMG_39, in blue shades from 60 to 234, fill more cells
        // than fit, so scrolling brings new rows into view.
        for (int i = 10; i < 40; i++) {
            jpeg(new File(dir, "IMG_" + i + ".jpg"), Color.rgb(0, 0, i * 6));
        }
        MyCreationActivity activity = start();
        GridView grid = grid(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Twenty scrolls of a quarter of the grid height each move well past the first rows.
        for (int i = 0; i < 20; i++) {
            grid.scrollListBy(grid.getHeight() / 4);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View cell = grid.getChildAt(grid.getChildCount() - 1);
        // The path comes from the adapter position of the last visible cell, and the preview's
        // pixel must exactly equal that file's decoded pixel.
        String path = activity.adapter.paths.get(grid.getPositionForView(cell));
        cell.findViewById(R.id.item_image).performClick();
        ImageView thumb = ShadowDialog.getLatestDialog().findViewById(R.id.thumb);
        Bitmap shown = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
        assertEquals(BitmapFactory.decodeFile(path).getPixel(20, 20), shown.getPixel(20, 20));
    }

    @Test
    public void shareSendsTheFileThroughTheFileProviderWithTheAppLink() {
        MyCreationActivity activity = start();
        Dialog preview = openPreview(activity);
        // Share closes the preview and starts a chooser around an ACTION_SEND whose text contains
        // the app link.
        tap(preview, R.id.btnShare);
        assertFalse(preview.isShowing());

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(AppUrls.appLink));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's file-provider authority, ending in the save
        // folder and IMG_2, the first cell's picture.
        assertEquals("content", uri.getScheme());
        assertEquals("com.melbera.independencephotoeditor.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith(AppUrls.folderName + "/IMG_2.jpg"));
    }

    @Test
    public void wallpaperSetsThePictureAndSaysSo() {
        Dialog preview = openPreview(start());
        // Wallpaper closes the preview and shows a toast, and the system wallpaper becomes the
        // blue IMG_2.
        tap(preview, R.id.btnWallpaper);
        assertFalse(preview.isShowing());
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(near(wallpaper.getPixel(20, 20), Color.BLUE));
    }

    @Test
    public void deleteAsksFirstThenRemovesTheFileAndSaysWhenNoneAreLeft() {
        MyCreationActivity activity = start();
        Dialog preview = openPreview(activity);
        // Delete swaps the preview for a separate confirm dialog and leaves the file on disk until
        // confirmed.
        tap(preview, R.id.btnDelete);
        assertFalse(preview.isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotSame(preview, confirm);
        assertTrue(newer.exists());

        // Confirming removes IMG_2 and shrinks the adapter to the one remaining path, with no
        // toast while a picture is left.
        tap(confirm, R.id.btnConfirm);
        assertFalse(confirm.isShowing());
        assertFalse(newer.exists());
        assertEquals(1, grid(activity).getAdapter().getCount());
        assertEquals(older.getAbsolutePath(), activity.adapter.paths.get(0));
        assertNull(ShadowToast.getLatestToast());

        // Deleting the last picture empties the adapter and shows the no-image toast.
        tap(openPreview(activity), R.id.btnDelete);
        tap(ShadowDialog.getLatestDialog(), R.id.btnConfirm);
        assertFalse(older.exists());
        assertEquals(0, grid(activity).getAdapter().getCount());
        assertEquals("No Image Found..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelKeepsThePicture() {
        MyCreationActivity activity = start();
        tap(openPreview(activity), R.id.btnDelete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel closes the confirm dialog and keeps both files listed.
        tap(confirm, R.id.btnCancel);
        assertFalse(confirm.isShowing());
        assertTrue(newer.exists());
        assertEquals(2, grid(activity).getAdapter().getCount());
    }

    @Test
    public void backEndsTheScreenWithResult50() {
        MyCreationActivity activity = start();
        // Back finishes the screen with result code 50, the code the main screen answers by
        // showing its interstitial.
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(50, shadowOf(activity).getResultCode());
    }
}
