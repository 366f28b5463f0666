package handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbera.independencephotoeditor.MainActivity;

import filters.FilterCatalog;

/**
 * A tap in the strip of filter names: applies that filter to the photo.
 */
public class FilterScrollListener {
    private final MainActivity activity;

    public FilterScrollListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(View view, int position) {
        if (position != RecyclerView.NO_POSITION) {
            activity.filterSelectListener.onFilterSelected(FilterCatalog.STRIP.get(position));
        }
    }
}
