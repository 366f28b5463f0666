/*
 * One-finger drags move the view by the change in screen position since the last event. Two-finger
 * moves scale it by the change in distance between the first two pointers. The float fields carry
 * the last position and the last distance from one event to the next.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user move a view with one finger and scale it with two.
 */
public class ImageTouchHandler implements View.OnTouchListener {
    public float lastRawX, lastRawY, lastDistance;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because view-relative ones would shift as the
                // view itself is translated.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastDistance = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float distance = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
                    // Scales by the ratio of the new spread to the old: fingers going from 100 to
                    // 150 px apart multiply both scales by 1.5.
                    view.setScaleX(view.getScaleX() * distance / lastDistance);
                    view.setScaleY(view.getScaleY() * distance / lastDistance);
                    lastDistance = distance;
                } else {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastRawX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastRawY);
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                }
                break;
            default:
                break;
        }
        // Returning true keeps the gesture's later events coming to this listener.
        return true;
    }
}
