/*
 * Watches touch events before the list handles them and feeds them to a GestureDetector that
 * answers true only for a single tap's up. A drag or a fling is therefore never reported. Each tap
 * reports the child view under the finger and its adapter position.
 */
package gpufilter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import handlers.FilterScrollListener;

/**
 * Tells taps on a list's items apart from scrolls and reports each tap with the item's position.
 */
public class ScrollSyncListener implements RecyclerView.OnItemTouchListener {
    private final FilterScrollListener listener;
    private final GestureDetector detector;

    public ScrollSyncListener(Context context, FilterScrollListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes detector.onTouchEvent return true for the up event of a
                // tap.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView list, MotionEvent e) {
        View child = list.findChildViewUnder(e.getX(), e.getY());
        if (child != null && detector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION while layout is pending, and
            // FilterScrollListener checks for that.
            listener.onItemClick(child, list.getChildAdapterPosition(child));
        }
        // Returning false never takes over the gesture, so the list still scrolls and handles the
        // event itself.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView list, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
