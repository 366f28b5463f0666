package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.melbera.independencephotoeditor.mSelectFrameActivity;

import config.AppConfig;

/**
 * Records the tapped frame as the theme for the editor, then opens the gallery picker.
 */
public class GridItemClickListener implements AdapterView.OnItemClickListener {
    private final mSelectFrameActivity activity;

    public GridItemClickListener(mSelectFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppConfig.themeIndex = position;
        mSelectFrameActivity.startImagePicker(activity);
    }
}
