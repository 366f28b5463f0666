/*
 * Checks the filter library's CPU path. Each test builds a filter from a FilterType with
 * FilterLibrary.createFilter and runs it through FilterProcessor.applyFilter on a small bitmap. It
 * then samples output pixels against expected colours: colour filters on one uniform colour, and
 * kernel filters on a two-tone edge. A final sweep over every type checks which types are refused.
 */
package gpufilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;

import gpufilter.FilterLibrary.FilterType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterLibraryTest {
    /**
     * One processor for all calls in a test, built with a null argument; only applyFilter is used.
     */
    private final FilterProcessor engine = new FilterProcessor(null);

    private Bitmap apply(Bitmap bitmap, FilterType type) {
        return engine.applyFilter(bitmap, FilterLibrary.createFilter(type));
    }

    /**
     * OR-ing in 0xff000000 forces alpha to 255, so only the three colour channels are compared.
     */
    private static void assertRgb(int r, int g, int b, int color) {
        assertEquals(Color.rgb(r, g, b), color | 0xff000000);
    }

    @Test
    public void colourFiltersMapEachPixelByTheirRule() {
        Bitmap photo = Bitmap.createBitmap(21, 21, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(32, 128, 192));
        assertRgb(112, 112, 112, apply(photo, FilterType.GRAYSCALE).getPixel(3, 4));
        // Invert is 255 minus each channel: 255-32=223, 255-128=127, 255-192=63.
        assertRgb(223, 127, 63, apply(photo, FilterType.INVERT).getPixel(3, 4));
        // Contrast pushes channels away from the middle and clamps them: 32 falls to 0, 192 rises
        // to 255, and 128 moves only to 129.
        assertRgb(0, 129, 255, apply(photo, FilterType.CONTRAST).getPixel(3, 4));
        assertRgb(128, 107, 85, apply(photo, FilterType.SEPIA).getPixel(3, 4));
        assertRgb(28, 142, 198, apply(photo, FilterType.POSTERIZE).getPixel(3, 4));
        assertRgb(192, 80, 192, apply(photo, FilterType.HUE).getPixel(3, 4));
        // Vignette: the centre kept, the corners nearly black; the group is sepia, then vignette.
        Bitmap vignette = apply(photo, FilterType.VIGNETTE);
        // (10,10) is the centre of the 21x21 picture, so the vignette leaves it unchanged.
        assertRgb(32, 128, 192, vignette.getPixel(10, 10));
        assertTrue(Color.blue(vignette.getPixel(0, 20)) < 10);
        Bitmap group = apply(photo, FilterType.FILTER_GROUP);
        // The group's centre equals plain sepia, so the vignette step adds nothing there.
        assertRgb(128, 107, 85, group.getPixel(10, 10));
        assertTrue(Color.red(group.getPixel(20, 0)) < 10);
        // Highlight/shadow lifts a dark pixel and lowers a bright one.
        photo.setPixel(0, 0, Color.rgb(25, 25, 25));
        photo.setPixel(1, 0, Color.rgb(230, 230, 230));
        Bitmap hs = apply(photo, FilterType.HIGHLIGHT_SHADOW);
        assertTrue(Color.red(hs.getPixel(0, 0)) > 25 && Color.red(hs.getPixel(1, 0)) < 230);
        // The photo itself is left as it was.
        assertRgb(32, 128, 192, photo.getPixel(3, 4));
    }

    @Test
    public void kernelFiltersKeepFlatAreasAndMarkEdges() {
        // Left half grey 64, right half grey 192: the edge lies between x = 3 and x = 4.
        Bitmap photo = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(64, 64, 64));
        for (int y = 0; y < 4; y++) for (int x = 4; x < 8; x++) photo.setPixel(x, y, Color.rgb(192, 192, 192));
        Bitmap sharp = apply(photo, FilterType.SHARPEN);
        assertRgb(64, 64, 64, sharp.getPixel(0, 0));
        assertRgb(192, 192, 192, sharp.getPixel(7, 3));
        // Beside the edge, sharpening overshoots and clamps: the dark side at x=3 drops to 0 and
        // the bright side at x=4 rises to 255, while pixels away from the edge keep their grey.
        assertRgb(0, 0, 0, sharp.getPixel(3, 1));
        assertRgb(255, 255, 255, sharp.getPixel(4, 1));
        Bitmap edges = apply(photo, FilterType.SOBEL_EDGE_DETECTION);
        assertRgb(0, 0, 0, edges.getPixel(0, 0));
        assertRgb(0, 0, 0, edges.getPixel(7, 3));
        // Sobel gives black on flat areas and full white at the step.
        assertRgb(255, 255, 255, edges.getPixel(3, 2));
        Bitmap emboss = apply(photo, FilterType.EMBOSS);
        assertRgb(64, 64, 64, emboss.getPixel(0, 3));
        assertRgb(192, 192, 192, emboss.getPixel(7, 0));
        // Emboss keeps both flat greys and turns the dark pixel beside the step white.
        assertRgb(255, 255, 255, emboss.getPixel(3, 1));
    }

    @Test
    public void texturedAndLookupTypesThrowAndTheRestAreMade() {
        for (FilterType type : FilterType.values()) {
            // Types named I_... and LOOKUP_AMATORKA must throw IllegalArgumentException, and every
            // other type must be made without it. Any other exception type escapes the catch and
            // fails the test.
            boolean needsTexture = type.name().startsWith("I_") || type == FilterType.LOOKUP_AMATORKA;
            try {
                FilterLibrary.createFilter(type);
                if (needsTexture) fail(type + " made");
            } catch (IllegalArgumentException e) {
                if (!needsTexture) fail(type + " not made");
            }
        }
    }
}
