/*
 * Keeps a list of stickers and draws them in list order, framing in grey the one in edit, and
 * turns touches into selection, drag, pinch-zoom and click callbacks. A down hit-tests from the
 * last sticker backwards, so the topmost sticker wins. That sticker becomes currentSticker, and
 * later moves, pinches and the up act on it. Position and size live in each sticker's matrix,
 * which this view changes with translates and scales. The listener is called without a null check,
 * so it must be set before stickers are added or touched.
 */
package com.melbera.independencephotoeditor.textdemonew.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.melbera.independencephotoeditor.MainActivity;

import java.util.ArrayList;

import sticker.Sticker;
import sticker.TextSticker;

/**
 * Draws the stickers in the order added. A touch on a sticker selects it (and frames it); one
 * finger drags it, two fingers pinch-zoom it, a tap reports a click and a double tap on a text
 * sticker opens the editor's text dialog. Touches that miss every sticker pass on to the views
 * below.
 */
public class StickerViewText extends View {
    /**
     * List order is draw order, so later entries are drawn on top and win hit tests.
     */
    public final ArrayList<Sticker> stickers = new ArrayList<>();
    public Sticker currentSticker;
    public StickerListener listener;
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * lastX/lastY hold the previous point for drag deltas, downX/downY the down point for the slop
     * test, and lastDistance the finger spacing at the previous pinch step.
     */
    public float lastX, lastY, downX, downY, lastDistance;
    /**
     * Event time of the previous down that hit a sticker, used to detect a double tap.
     */
    public long lastDownTime;
    /**
     * moved is set once a drag passes the touch slop; zooming is set by a second finger and
     * cleared only on the next down.
     */
    public boolean moved, zooming;

    public interface StickerListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);
    }

    public StickerViewText(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        framePaint.setColor(Color.GRAY);
    }

    public void setStickerListener(StickerListener listener) {
        this.listener = listener;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /** Adds the sticker in the middle of the view and selects it. */
    public StickerViewText addSticker(Sticker sticker) {
        // Example: a 200x100 sticker in a 1000x800 view is translated to (400, 350). setTranslate
        // replaces the whole matrix, so any earlier position or scale is dropped; before layout
        // the view size is 0 and the sticker is centred on the top-left corner.
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        select(sticker);
        listener.onStickerAdded(sticker);
        return this;
    }

    public void redraw() {
        invalidate();
    }

    /**
     * The previous sticker's inEdit is cleared first, so selecting through this method frames one
     * sticker at a time.
     */
    public void select(Sticker sticker) {
        if (currentSticker != null) {
            currentSticker.getEditableView().setInEdit(false);
        }
        currentSticker = sticker;
        sticker.getEditableView().setInEdit(true);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
            // The frame is drawn right after its sticker, so it covers that sticker but lies under
            // later ones.
            if (sticker.getEditableView().inEdit) {
                canvas.drawRect(sticker.getBoundingRect(), framePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Sticker hit = null;
                // The loop stops at the first hit, so overlapping stickers resolve to the topmost.
                for (int i = stickers.size() - 1; i >= 0 && hit == null; i--) {
                    if (stickers.get(i).contains(x, y)) {
                        hit = stickers.get(i);
                    }
                }
                if (hit == null) {
                    // Returning false on a miss means no further events of this gesture arrive
                    // here, so they reach the views below.
                    return false;
                }
                // A double tap is a down on the already selected sticker within the system
                // double-tap timeout. The time is recorded on every hit, so three quick taps count
                // as two double taps.
                boolean doubleTap = hit == currentSticker && event.getEventTime() - lastDownTime < ViewConfiguration.getDoubleTapTimeout();
                lastDownTime = event.getEventTime();
                select(hit);
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                zooming = false;
                listener.onStickerTouchedDown(hit);
                // The dialog opens only for text stickers, and only when the view's context is
                // MainActivity itself.
                if (doubleTap && hit instanceof TextSticker && getContext() instanceof MainActivity) {
                    ((MainActivity) getContext()).showTextEditDialog();
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // This is the pinch's starting spacing; zooming stays true until the next down, so
                // lifting the second finger does not resume dragging.
                lastDistance = distance(event);
                zooming = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker == null) {
                    return false;
                }
                if (zooming && event.getPointerCount() > 1) {
                    float distance = distance(event);
                    // Example: fingers 100 px apart moving to 120 px scale the sticker by 1.2
                    // about their midpoint; lastDistance becomes 120, so each step applies only
                    // the change since the previous move.
                    float scale = distance / lastDistance;
                    currentSticker.matrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    lastDistance = distance;
                } else if (!zooming) {
                    // One-finger drag moves the sticker by the change since the previous event, so
                    // the sticker follows the finger.
                    currentSticker.matrix.postTranslate(x - lastX, y - lastY);
                    moved |= Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // This fires on any non-last finger lift, even when more fingers remain down.
                listener.onStickerZoomFinished(currentSticker);
                return true;
            case MotionEvent.ACTION_UP:
                // A gesture that included a pinch ends with no click or drag callback; the zoom
                // end was already reported on the pointer up.
                if (zooming) {
                    return true;
                }
                if (moved) {
                    listener.onStickerDragFinished(currentSticker);
                } else {
                    listener.onStickerClicked(currentSticker);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Callers use this only with at least two pointers down: on a pointer down, and on moves whose
     * pointer count is above 1.
     */
    public static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
