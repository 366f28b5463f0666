/*
 * Lays out an adapter's item views left to right in a single row and scrolls them with sideways
 * drags. The adapter's observer flags a data change and asks for a layout. onLayout then rebuilds
 * the children from the adapter and, on every pass, measures each child at the row height and
 * places it shifted left by scrollOffset. Touch handling only changes scrollOffset and requests a
 * layout, so scrolling is a full relayout rather than a canvas offset. onLayout also trims the
 * offset so the last item cannot move past the right edge.
 */
package com.melbera.independencephotoeditor.View;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list laid out in one row: every adapter view side by side, scrolled by dragging sideways; a
 * tap reports the item under the finger to the item click listener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    public ListAdapter adapter;
    /**
     * Pixels the row is shifted left; a drag keeps it at 0 or above, and onLayout trims it when it
     * exceeds how far the content overflows the view.
     */
    public int scrollOffset;
    /**
     * downX is the x of the touch down, used for the slop test; lastX is the previous event's x,
     * used for the per-move scroll delta.
     */
    public float downX, lastX;
    public boolean dragging, dataChanged;
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        // Calling onChanged directly forces the first rebuild without waiting for the adapter to
        // report a change.
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        observer.onChanged();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The item views are made once per data change; a layout only places them again.
        if (dataChanged) {
            dataChanged = false;
            removeAllViewsInLayout();
            // Each view is requested with a null convertView, so a rebuild creates every item view
            // anew rather than reusing old ones.
            for (int i = 0; i < adapter.getCount(); i++) {
                addViewInLayout(adapter.getView(i, null, this), -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT), true);
            }
        }
        int height = bottom - top;
        int x = -scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The width is unspecified so each item takes its own preferred width; the height is
            // forced to the row height.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            child.layout(x, 0, x + child.getMeasuredWidth(), height);
            x += child.getMeasuredWidth();
        }
        // Example: items totalling 900 px in a 400 px wide view give maxOffset 500; an offset of
        // 650 left over from longer data drops to 500, and a second layout places the items again.
        int maxOffset = Math.max(0, x + scrollOffset - (right - left));
        if (scrollOffset > maxOffset) {
            scrollOffset = maxOffset;
            requestLayout();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The |= keeps dragging true once the slop is passed, even if the finger comes
                // back to its start, so that gesture ends without a click.
                dragging |= Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragging) {
                    // Moving the finger left (smaller x) raises the offset; the floor of 0 is
                    // applied here, and the upper bound is applied in the next onLayout.
                    scrollOffset = Math.max(0, scrollOffset + (int) (lastX - event.getX()));
                    requestLayout();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                // After a drag nothing is clicked. Otherwise the child whose left-inclusive,
                // right-exclusive span holds the up x is clicked with its index, which is its
                // adapter position because children are added in adapter order.
                for (int i = 0; i < getChildCount() && !dragging; i++) {
                    View child = getChildAt(i);
                    if (event.getX() >= child.getLeft() && event.getX() < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                    }
                }
                return true;
            // Returning true for every action keeps the rest of the gesture coming to this view.
            default:
                return true;
        }
    }
}
