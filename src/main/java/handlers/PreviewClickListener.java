package handlers;

import android.view.View;

import com.melbera.independencephotoeditor.MainActivity;

/**
 * The rounded preview: tapping it shows the original photo again.
 */
public class PreviewClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public PreviewClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.filterSelectListener.show(activity.getOriginalBitmap());
    }
}
