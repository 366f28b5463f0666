package filters;

import android.graphics.Bitmap;

import com.melbera.independencephotoeditor.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gpufilter.FilterLibrary;
import gpufilter.FilterLibrary.FilterType;

/**
 * The filters of the strips: built with the editor, it holds in items one entry per strip filter,
 * each with its registered name and a small copy of the photo with that filter applied.
 */
public class FilterCatalog {
    /** The filters both strips show, in this order. */
    public static final List<FilterType> STRIP = Arrays.asList(FilterType.CONTRAST, FilterType.BRIGHTNESS,
            FilterType.SEPIA, FilterType.VIGNETTE, FilterType.TONE_CURVE, FilterType.SOBEL_EDGE_DETECTION,
            FilterType.SHARPEN, FilterType.GRAYSCALE, FilterType.FILTER_GROUP, FilterType.POSTERIZE,
            FilterType.INVERT, FilterType.HUE, FilterType.MONOCHROME, FilterType.EMBOSS, FilterType.HIGHLIGHT_SHADOW);
    /** Longest side of a preview in pixels. */
    static final int PREVIEW_SIZE = 96;

    public List<FilterCatalog> items = new ArrayList<>();
    public String name;
    public FilterType type;
    /** Null when the editor has no photo. */
    public Bitmap preview;

    public FilterCatalog(MainActivity activity) {
        Bitmap photo = activity.getOriginalBitmap(), small = null;
        if (photo != null) {
            float scale = Math.min(1f, PREVIEW_SIZE / (float) Math.max(photo.getWidth(), photo.getHeight()));
            small = Bitmap.createScaledBitmap(photo, Math.max(1, Math.round(photo.getWidth() * scale)),
                    Math.max(1, Math.round(photo.getHeight() * scale)), true);
        }
        for (FilterType type : STRIP) {
            Bitmap preview = small == null ? null : activity.filterEngine.applyFilter(small, FilterLibrary.createFilter(type));
            items.add(new FilterCatalog(nameOf(activity, type), type, preview));
        }
    }

    FilterCatalog(String name, FilterType type, Bitmap preview) {
        this.name = name;
        this.type = type;
        this.preview = preview;
    }

    /** The name the editor registered for the type. */
    public static String nameOf(MainActivity activity, FilterType type) {
        return activity.filterList.names.get(FilterLibrary.FilterList.types.indexOf(type));
    }
}
