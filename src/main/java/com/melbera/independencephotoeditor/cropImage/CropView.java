/*
 * Displays a bitmap scaled to fit and centred in the view, with a square window as wide as the
 * shown image's shorter side. fit recomputes both rectangles whenever the bitmap or the view size
 * changes. onDraw shades everything outside the window, and each move drags the window, clamped
 * inside the shown image. getCropRect converts the window back to bitmap pixels as a square with
 * the bitmap's shorter side.
 */
package com.melbera.independencephotoeditor.cropImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture fitted to the view with a square window as wide as its shorter side; the user
 * drags the window over the picture. getCropRect gives the window in the picture's pixels.
 */
public class CropView extends View {
    private Bitmap bitmap;
    /**
     * Where the bitmap is drawn, in view coordinates.
     */
    private final RectF shown = new RectF();
    private final RectF window = new RectF();
    private final Paint shade = new Paint();
    private final Paint border = new Paint();
    /**
     * Previous touch position, used to turn each move into a delta.
     */
    private float lastX, lastY;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(0x99000000);
        border.setColor(0xffffffff);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fit();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        fit();
    }

    private void fit() {
        // Before the first layout the width is 0; onSizeChanged calls fit again once the size is
        // known.
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        // Example: a 2000x1000 bitmap in a 1000x1000 view gives scale 0.5, shown (0,250,1000,750)
        // and a 500 px window at (250,250,750,750).
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale, side = Math.min(w, h);
        shown.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        window.set(shown.centerX() - side / 2, shown.centerY() - side / 2, shown.centerX() + side / 2, shown.centerY() + side / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, null, shown, null);
        // Four bands surround the window: full width above and below it, then the side pieces
        // between window.top and window.bottom, so no area is shaded twice.
        canvas.drawRect(shown.left, shown.top, shown.right, window.top, shade);
        canvas.drawRect(shown.left, window.bottom, shown.right, shown.bottom, shade);
        canvas.drawRect(shown.left, window.top, window.left, window.bottom, shade);
        canvas.drawRect(window.right, window.top, shown.right, window.bottom, shade);
        canvas.drawRect(window, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The delta is clamped between the room left to each edge, so the window stops at the
            // shown image's border.
            float dx = Math.max(shown.left - window.left, Math.min(shown.right - window.right, event.getX() - lastX));
            float dy = Math.max(shown.top - window.top, Math.min(shown.bottom - window.bottom, event.getY() - lastY));
            window.offset(dx, dy);
            invalidate();
        }
        // These are updated on every action, including the down, so the first move is measured
        // from the touch point.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    public Rect getCropRect() {
        // The window always spans the shown image's shorter side, which in bitmap pixels is the
        // bitmap's shorter side, so only its position needs converting; fit scales uniformly, so
        // one factor serves both axes.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        float scale = bitmap.getWidth() / shown.width();
        // The clamp keeps rounding from pushing the square past the bitmap. In the example above,
        // the window dragged fully right has left 500, giving 500*2 = 1000 = 2000-1000.
        int left = Math.max(0, Math.min(bitmap.getWidth() - side, Math.round((window.left - shown.left) * scale)));
        int top = Math.max(0, Math.min(bitmap.getHeight() - side, Math.round((window.top - shown.top) * scale)));
        return new Rect(left, top, left + side, top + side);
    }
}
