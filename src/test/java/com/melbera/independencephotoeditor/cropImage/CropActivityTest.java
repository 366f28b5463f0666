/*
 * Tests the crop screen end to end. A helper writes a generated bitmap to the cache as PNG and
 * launches the crop activity with that file's URI. The tests then drag the crop view with
 * synthetic touches and press the done button. One test reads back the file whose path the editor
 * intent carries and checks its size and colours. The other opens the editor on that intent, taps
 * its first tool and inspects the masked bitmap.
 */
package com.melbera.independencephotoeditor.cropImage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.melbera.independencephotoeditor.MainActivity;
import com.melbera.independencephotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    /**
     * Sends one touch at view coordinates, with equal down and event times and no meta state.
     */
    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /**
     * PNG is lossless and ignores the quality of 100, so the activity reads back exactly the
     * pixels drawn.
     */
    private static CropActivity cropOf(Bitmap photo) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The activity takes the picture's location from the "uri" extra, as a string.
        Intent start = new Intent().putExtra("uri", Uri.fromFile(file).toString());
        return Robolectric.buildActivity(CropActivity.class, start).setup().get();
    }

    @Test
    public void draggingTheWindowAndDoneWritesThatWindowAndOpensTheEditor() throws Exception {
        // 300x100: red, green and blue thirds; the window starts on the green third.
        Bitmap photo = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        new Canvas(photo).drawRect(0, 0, 100, 100, paint);
        paint.setColor(Color.BLUE);
        new Canvas(photo).drawRect(200, 0, 300, 100, paint);
        CropActivity a = cropOf(photo);

        CropView v = a.cropView;
        // Press in the middle of the view, where the window sits on green, then drag to the left
        // edge and release there, moving the window onto the red third.
        touch(v, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f);
        touch(v, MotionEvent.ACTION_MOVE, 0, v.getHeight() / 2f);
        touch(v, MotionEvent.ACTION_UP, 0, v.getHeight() / 2f);
        a.findViewById(R.id.cropDone).performClick();

        Intent editor = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        Bitmap out = BitmapFactory.decodeFile(editor.getStringExtra("path"));
        // The saved crop is 600 by 600, and red at two opposite corners shows the whole window
        // ended on the red third.
        assertEquals(600, out.getWidth());
        assertEquals(600, out.getHeight());
        assertEquals(Color.RED, out.getPixel(0, 0));
        assertEquals(Color.RED, out.getPixel(599, 599));
    }

    @Test
    public void aLargePhotoIsCroppedToTheMasksSizeSoAMaskCoversItWhole() throws Exception {
        // A uniform red photo larger on both sides than the 600-pixel crop, accepted with done as
        // the window first sits.
        Bitmap photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        CropActivity a = cropOf(photo);
        a.findViewById(R.id.cropDone).performClick();
        MainActivity editor = Robolectric.buildActivity(MainActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // Drain the main looper so posted work, such as filling the tool list, finishes before the
        // list is touched.
        shadowOf(Looper.getMainLooper()).idle();

        View first = editor.toolListView.getChildAt(0);
        // A down and an up in the middle of the first child tap the first tool.
        touch(editor.toolListView, MotionEvent.ACTION_DOWN, first.getWidth() / 2f, first.getHeight() / 2f);
        touch(editor.toolListView, MotionEvent.ACTION_UP, first.getWidth() / 2f, first.getHeight() / 2f);
        // The circle mask is centred on the picture and leaves its corners transparent.
        Bitmap masked = ((BitmapDrawable) editor.maskImage.getDrawable()).getBitmap();
        int w = masked.getWidth(), h = masked.getHeight();
        assertEquals(Color.RED, masked.getPixel(w / 2, h / 2));
        // Points at the centre and h/4 - 10 below it lie inside the circle; points 10 pixels in
        // from two opposite corners have alpha 0.
        assertEquals(Color.RED, masked.getPixel(w / 2, h * 3 / 4 - 10));
        assertEquals(0, Color.alpha(masked.getPixel(10, 10)));
        assertEquals(0, Color.alpha(masked.getPixel(w - 10, h - 10)));
    }
}
