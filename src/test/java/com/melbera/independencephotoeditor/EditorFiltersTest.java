/*
 * Opens the editor on a two-colour photo and checks the filter controls. Each of the fourteen
 * buttons, the preview strip, the name strip and the rounded preview must set the shown bitmap
 * starting from the untouched original. Only the chosen filter's badge may stay visible.
 */
package com.melbera.independencephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import filters.FilterCatalog;
import gpufilter.FilterLibrary.FilterType;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditorFiltersTest {
    /** Button ids 0x7f09012b + i for i = 0..13; 6 is grayscale, 9 invert. */
    private static final int FIRST_BUTTON = 0x7f09012b, GRAYSCALE = FIRST_BUTTON + 6, INVERT = FIRST_BUTTON + 9;
    private MainActivity editor;

    @Before
    public void openEditorWithPhoto() throws Exception {
        // Left half red, right half near white: an edge for the kernels, a highlight to pull down.
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 60, 40));
        for (int y = 0; y < 40; y++) for (int x = 20; x < 40; x++) photo.setPixel(x, y, Color.rgb(230, 240, 250));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The editor reads the photo from the "path" extra, and setup() takes the activity through
        // create, start and resume.
        editor = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("path", file.getPath())).setup().get();
    }

    private Bitmap shown() {
        return ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap();
    }

    /**
     * Pixel 5,20 lies in the red left half, and OR-ing in full alpha makes comparisons ignore the
     * alpha channel. Inverting 200,60,40 channel by channel gives 255 minus each, which is
     * 55,195,215.
     */
    private int shownRgb() {
        return shown().getPixel(5, 20) | 0xff000000;
    }

    @Test
    public void eachFilterButtonShowsTheFilteredPhotoAndOnlyItsBadge() {
        ImageView[] badges = {editor.filterBadge1, editor.filterBadge2, editor.filterBadge3, editor.filterBadge4,
                editor.filterBadge5, editor.filterBadge6, editor.filterBadge7, editor.filterBadge8, editor.filterBadge9,
                editor.filterBadge10, editor.filterBadge11, editor.filterBadge12, editor.filterBadge13, editor.filterBadge14};
        for (int i = 0; i < 14; i++) {
            editor.findViewById(FIRST_BUTTON + i).performClick();
            // Every one of the fourteen filters must change the photo, so none of them may leave
            // it as it was.
            assertFalse("button " + i, shown().sameAs(editor.originalBitmap));
            // Exactly one badge, the one at the clicked index, is VISIBLE; every other badge is
            // GONE.
            for (int j = 0; j < 14; j++) assertEquals(i == j ? View.VISIBLE : View.GONE, badges[j].getVisibility());
            if (FIRST_BUTTON + i == GRAYSCALE) assertEquals(Color.rgb(88, 88, 88), shownRgb());
            if (FIRST_BUTTON + i == INVERT) assertEquals(Color.rgb(55, 195, 215), shownRgb());
        }
    }

    @Test
    public void anotherFilterReplacesTheLastInsteadOfStacking() {
        // If filters stacked, inverting twice would give back the red original. The result staying
        // inverted shows each filter starts from the original.
        editor.findViewById(INVERT).performClick();
        editor.findViewById(INVERT).performClick();
        assertEquals(Color.rgb(55, 195, 215), shownRgb());
        editor.findViewById(GRAYSCALE).performClick();
        assertEquals(Color.rgb(88, 88, 88), shownRgb());
    }

    @Test
    public void anEntryOfEitherStripAppliesItsFilter() {
        // Preview strip: the entry shows a small inverted photo and, tapped, inverts the photo.
        RecyclerView previews = editor.filterPreviewList;
        // The holder is created and bound by hand, so the check does not depend on how the strip
        // lays itself out.
        RecyclerView.ViewHolder holder = previews.getAdapter().createViewHolder(previews, 0);
        previews.getAdapter().bindViewHolder(holder, FilterCatalog.STRIP.indexOf(FilterType.INVERT));
        ImageView preview = holder.itemView.findViewById(R.id.filter_preview_image);
        // Pixel 1,20 of the small preview is still on the red half, so it shows the inverted red.
        assertEquals(Color.rgb(55, 195, 215), ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(1, 20));
        holder.itemView.performClick();
        assertEquals(Color.rgb(55, 195, 215), shownRgb());
        // Name strip: a tap (down, up) on the grayscale name.
        editor.findViewById(INVERT).performClick();
        RecyclerView names = editor.filterThumbList;
        // Measuring 4000 px wide lays out every cell, so findViewByPosition finds the grayscale
        // one.
        names.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        names.layout(0, 0, 4000, 200);
        View cell = names.getLayoutManager().findViewByPosition(FilterCatalog.STRIP.indexOf(FilterType.GRAYSCALE));
        float x = cell.getLeft() + 5, y = cell.getTop() + 5;
        names.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // An up 40 ms after the down at the same point reads as a tap rather than a drag.
        names.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(Color.rgb(88, 88, 88), shownRgb());
        // The invert badge, at index 9, must be gone once grayscale is picked from the name strip.
        assertEquals(View.GONE, editor.filterBadge10.getVisibility());
    }

    @Test
    public void theRoundedPreviewShowsTheOriginalAgain() {
        editor.findViewById(INVERT).performClick();
        // After a filter, tapping the rounded preview must restore exactly the original pixels and
        // hide the badge.
        editor.filteredPreview.performClick();
        assertTrue(shown().sameAs(editor.originalBitmap));
        assertEquals(View.GONE, editor.filterBadge10.getVisibility());
    }
}
