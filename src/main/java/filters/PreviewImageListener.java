package filters;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * What the filter strips need from the screen that shows the photo.
 */
public interface PreviewImageListener {
    void onEditFinished();

    void onStatusText(String text);

    Context getContext();

    /** Shows a filtered (or the original) photo. */
    void setPreviewBitmap(Bitmap bitmap);

    /** The unfiltered photo every filter starts from. */
    Bitmap getOriginalBitmap();
}
