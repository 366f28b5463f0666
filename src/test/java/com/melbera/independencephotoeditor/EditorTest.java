/*
 * Drives the editor activity on a plain red 600 by 400 JPEG. It covers masking from the tool
 * strip, adding a text sticker and changing it through the edit dialog and the style panels, the
 * adjust sliders, dragging, saving and the crop helper. Style steps compare a fresh drawing of the
 * sticker view with the previous one, so each step must change what is drawn. The helpers at the
 * end post touches, clicks and looper time the way the app's listeners expect them.
 */
package com.melbera.independencephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbera.independencephotoeditor.activity.ShareActivity;

import common.AppUrls;
import config.AppConfig;
import editor.picker.EditorPresets;
import sticker.TextSticker;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    MainActivity activity;

    @Before
    public void startWithAPhoto() throws Exception {
        // themeIndex is static and outlives a test, so it is set back to the first theme.
        AppConfig.themeIndex = 0;
        Bitmap photo = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 30, 30));
        File file = tmp.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("path", file.getPath())).setup().get();
        // Lets work the activity delayed while starting run before any test inspects it.
        idle();
    }

    @Test
    public void thePhotoShowsAndAToolStripTapMasksIt() {
        Bitmap shown = ((BitmapDrawable) activity.mainImage.getDrawable()).getBitmap();
        assertEquals(600, shown.getWidth());
        assertPhoto(shown.getPixel(300, 200));
        assertNotNull(activity.headerIcon.getDrawable());

        View first = activity.toolListView.getChildAt(0);
        assertEquals(15, activity.toolListView.getChildCount());
        touch(activity.toolListView, MotionEvent.ACTION_DOWN, first.getWidth() / 2f, first.getHeight() / 2f);
        touch(activity.toolListView, MotionEvent.ACTION_UP, first.getWidth() / 2f, first.getHeight() / 2f);
        // Position 0 is the circle of radius 150 around 300,300: only that shape of the photo stays.
        Bitmap masked = ((BitmapDrawable) activity.maskImage.getDrawable()).getBitmap();
        // Tracing the circle: 300,399 is 99 px from 300,300, inside radius 150. 20,20 and 500,100
        // (about 283 px off) fall outside and must be transparent.
        assertPhoto(masked.getPixel(300, 300));
        assertPhoto(masked.getPixel(300, 399));
        assertEquals(0, Color.alpha(masked.getPixel(20, 20)));
        assertEquals(0, Color.alpha(masked.getPixel(500, 100)));
        // The unmasked image must be hidden while the masked one shows.
        assertEquals(View.INVISIBLE, activity.mainImage.getVisibility());
    }

    @Test
    public void textIsAddedEditedThroughTheDialogAndStyled() {
        click(R.id.addTextBtn);
        TextSticker text = (TextSticker) activity.stickerView.getCurrentSticker();
        assertEquals("Double taps to edit !", text.text);
        // The new sticker starts with the default text and font 10, and its panel opens with it.
        assertEquals(10, text.fontIndex);
        assertEquals(View.VISIBLE, activity.panelRoot.getVisibility());
        // This is the baseline for changed(), which asserts the next drawing differs and returns
        // that drawing as the new baseline.
        Bitmap shot = shot();

        doubleTap(text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.edittext);
        assertEquals("Double taps to edit !", edit.getText().toString());
        edit.setText("Cancelled");
        // Cancel must close the dialog and drop the edited text.
        dialog.findViewById(R.id.Btn_Cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Double taps to edit !", text.text);
        doubleTap(text);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext)).setText("Hi\nthere, all");
        dialog.findViewById(R.id.Btn_done).performClick();
        assertEquals("Hi\nthere, all", text.text);
        shot = changed(shot);

        click(R.id.panelLayer2);
        tapCell(activity.fontList, 3, R.id.sticker_preview);
        assertEquals(3, text.fontIndex);
        shot = changed(shot);
        click(R.id.panelItem1);
        click(R.id.panelOverlays);
        tapCell(activity.recyclerTopEffects, 2, R.id.cell_preview);
        assertEquals(2, text.colorIndex);
        shot = changed(shot);
        click(R.id.panelItem2);
        click(R.id.panelAlignGroup);
        click(R.id.panelAlignRight);
        shot = changed(shot);
        click(R.id.panelAlignLeft);
        shot = changed(shot);
        click(R.id.panelItem5);
        click(R.id.panelTextures);
        click(R.id.colorPickerForText);
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gv_color);
        // Picks the fifth colour of the grid directly; no item view is needed for the click.
        grid.performItemClick(null, 4, 4);
        shot = changed(shot);

        click(R.id.panelItem6);
        click(R.id.panelItem3);
        click(R.id.toggleView);
        click(R.id.fontStylePanel);
        tapCell(activity.shadowColorList, 5, R.id.cell_preview);
        assertEquals(5, text.shadowColorIndex);
        shot = changed(shot);
        click(R.id.panelTextColor);
        click(R.id.panelFrameRow);
        tapCell(activity.neonColorList, 3, R.id.cell_preview);
        assertEquals(3, text.neonColorIndex);
        changed(shot);
    }

    @Test
    public void aNewTextIsDrawnInTheFontItRecords() {
        click(R.id.addTextBtn);
        TextSticker text = (TextSticker) activity.stickerView.getCurrentSticker();
        // Copies the sticker's paint with only the typeface replaced by font 10, so any width
        // difference comes from the font alone.
        TextPaint paint = new TextPaint(text.textPaint);
        paint.setTypeface(Typeface.createFromAsset(activity.getAssets(), EditorPresets.fonts[10]));
        // The default text is one line, and refresh() sizes the layout to the ceiling of the
        // widest line's width. The two widths therefore match within one pixel.
        assertEquals(Math.ceil(paint.measureText(text.text)), text.getWidth(), 1);
    }

    @Test
    public void theAdjustTabsChangeTheTextAndDraggingMovesIt() {
        click(R.id.addTextBtn);
        click(R.id.panelItem3);
        click(R.id.editBtn);
        Bitmap shot = shot();
        // Each slider's progress is mirrored in a field on the activity, and each change must
        // alter the drawing.
        activity.opacitySeekBar.setProgress(20);
        assertEquals(20, activity.opacityProgress);
        shot = changed(shot);
        click(R.id.spaceselectBtn);
        activity.spacingSeekBar.setProgress(80);
        assertEquals(80, activity.spacingProgress);
        shot = changed(shot);
        click(R.id.rotaionBtn);
        activity.rotationSeekBar.setProgress(70);
        assertEquals(70, activity.rotationProgress);
        shot = changed(shot);
        click(R.id.blurBtn);
        activity.blurSeekBar.setProgress(90);
        assertEquals(90, activity.blurProgress);
        changed(shot);

        RectF before = activity.stickerView.getCurrentSticker().getBoundingRect();
        // A down at the sticker's centre, a move of 40,30 and an up. The box's left must shift 40
        // px and stickerCenter must follow to the new centre, both within half a pixel.
        touch(activity.stickerView, MotionEvent.ACTION_DOWN, before.centerX(), before.centerY());
        touch(activity.stickerView, MotionEvent.ACTION_MOVE, before.centerX() + 40, before.centerY() + 30);
        touch(activity.stickerView, MotionEvent.ACTION_UP, before.centerX() + 40, before.centerY() + 30);
        assertEquals(before.left + 40, activity.stickerView.getCurrentSticker().getBoundingRect().left, 0.5f);
        assertEquals(before.centerY() + 30, activity.stickerCenter.y, 0.5f);
    }

    @Test
    public void confirmSavesTheCanvasForMyCreationAndOpensTheShareScreen() {
        click(R.id.addTextBtn);
        activity.btnConfirm.performClick();

        File folder = new File(Environment.getExternalStorageDirectory(), AppUrls.folderName);
        File[] files = folder.listFiles();
        // Exactly one file must be written to the folder named by AppUrls.folderName.
        assertEquals(1, files.length);
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        // The empty band below the photo is cropped away; the photo spans the width.
        assertEquals(activity.canvasContainer.getWidth(), saved.getWidth());
        assertTrue(saved.getHeight() < activity.canvasContainer.getHeight());
        assertPhoto(saved.getPixel(5, saved.getHeight() - 5));
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        AppUrls.savedFiles.clear();
        // Rescanning the folder from an empty list must put the saved file first.
        AppUrls.scanDirectory(folder);
        assertEquals(files[0].getAbsolutePath(), AppUrls.savedFiles.get(0));
        // Confirming must also start the share screen.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
    }

    @Test
    public void cropToContentKeepsExactlyTheOpaqueBox() {
        Bitmap bitmap = Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888);
        Paint red = new Paint();
        red.setColor(Color.RED);
        // drawRect(3,2,7,5) fills columns 3 to 6 and rows 2 to 4. The crop is then 4 by 3, and its
        // pixel 3,2 is the original's 6,4, still red.
        new Canvas(bitmap).drawRect(3, 2, 7, 5, red);
        Bitmap cropped = MainActivity.cropToContent(bitmap);
        assertEquals(4, cropped.getWidth());
        assertEquals(3, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(3, 2));
        // Nothing opaque: the whole bitmap.
        assertEquals(10, MainActivity.cropToContent(Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888)).getWidth());
    }

    static void idle() {
        // Advances the paused main looper by 600 ms, running anything posted or delayed within
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void tapCell(RecyclerView list, int position, int viewId) {
        // A child index equals the adapter position only while the list is unscrolled, which these
        // taps rely on.
        list.getChildAt(position).findViewById(viewId).performClick();
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, with meta state 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    void doubleTap(TextSticker text) {
        // Pending work runs first, so the sticker's box is read after layout.
        idle();
        RectF box = text.getBoundingRect();
        // Two down-up pairs at the box centre, with no looper time passing between them, fall
        // inside the double-tap window.
        for (int i = 0; i < 2; i++) {
            touch(activity.stickerView, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY());
            touch(activity.stickerView, MotionEvent.ACTION_UP, box.centerX(), box.centerY());
        }
    }

    Bitmap shot() {
        View view = activity.stickerView;
        // Draws only the sticker view, at its own size, so the photo and panels stay out of the
        // comparison.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    Bitmap changed(Bitmap before) {
        Bitmap after = shot();
        assertFalse(after.sameAs(before));
        return after;
    }

    static void assertPhoto(int pixel) {
        // The thresholds are loose because the photo went through JPEG; the pixel in hex is the
        // failure message.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 170 && Color.green(pixel) < 60 && Color.alpha(pixel) == 255);
    }
}
