package handlers;

import android.view.MotionEvent;
import android.view.View;

import com.melbera.independencephotoeditor.MainActivity;

/**
 * A touch on the canvas outside the photo and the stickers ends the edit mark of the view being
 * edited.
 */
public class CanvasTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public CanvasTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        EditableView editableView = MainActivity.getCurrentEditView(activity);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && editableView != null) {
            editableView.setInEdit(false);
            activity.stickerView.invalidate();
        }
        return false;
    }
}
