/*
 * Clears the selected sticker's edit mark on a touch of the photo.
 */
package handlers;

import android.view.MotionEvent;
import android.view.View;

import com.melbera.independencephotoeditor.MainActivity;

import sticker.Sticker;

/**
 * A touch on the photo, beside every sticker, ends the selected sticker's edit mark.
 */
public class ImageTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public ImageTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Sticker sticker = activity.stickerView.getCurrentSticker();
        // Only ACTION_DOWN acts; later events of the same gesture change nothing.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && sticker != null) {
            sticker.getEditableView().setInEdit(false);
            activity.stickerView.invalidate();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
