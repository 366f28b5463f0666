package filters;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.melbera.independencephotoeditor.MainActivity;

import gpufilter.FilterLibrary;

/**
 * Applies a filter picked in either strip to the original photo, so a new pick replaces the last.
 */
public class FilterSelectListener {
    private final MainActivity activity;

    public FilterSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onFilterSelected(FilterLibrary.FilterType type) {
        Bitmap photo = activity.getOriginalBitmap();
        if (photo != null) {
            show(activity.filterEngine.applyFilter(photo, FilterLibrary.createFilter(type)));
        }
    }

    /** Shows the bitmap and hides the filter buttons' badges, as no button's filter is on it. */
    public void show(Bitmap bitmap) {
        activity.setPreviewBitmap(bitmap);
        MainActivity a = activity;
        for (ImageView badge : new ImageView[] {a.filterBadge1, a.filterBadge2, a.filterBadge3, a.filterBadge4,
                a.filterBadge5, a.filterBadge6, a.filterBadge7, a.filterBadge8, a.filterBadge9, a.filterBadge10,
                a.filterBadge11, a.filterBadge12, a.filterBadge13, a.filterBadge14}) {
            if (badge != null) badge.setVisibility(View.GONE);
        }
    }
}
