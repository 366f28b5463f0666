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
import android.os.SystemClock;
import android.view.MotionEvent;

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

    private static void touch(CropView v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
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
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent start = new Intent().putExtra("uri", Uri.fromFile(file).toString());
        CropActivity a = Robolectric.buildActivity(CropActivity.class, start).setup().get();

        CropView v = a.cropView;
        touch(v, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f);
        touch(v, MotionEvent.ACTION_MOVE, 0, v.getHeight() / 2f);
        touch(v, MotionEvent.ACTION_UP, 0, v.getHeight() / 2f);
        a.findViewById(R.id.cropDone).performClick();

        Intent editor = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        Bitmap out = BitmapFactory.decodeFile(editor.getStringExtra("path"));
        assertEquals(100, out.getWidth());
        assertEquals(100, out.getHeight());
        assertEquals(Color.RED, out.getPixel(0, 0));
        assertEquals(Color.RED, out.getPixel(99, 99));
    }
}
