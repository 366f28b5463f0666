package handlers;

import android.view.View;
import android.widget.AdapterView;

import com.melbera.independencephotoeditor.MainActivity;

/**
 * A tap on the tool strip masks the photo with that position's shape; the masked photo replaces
 * the plain one on the canvas.
 */
public class ToolItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public ToolItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MainActivity.setSelectedIndex(activity, position);
        activity.applyMaskStyle(position);
        activity.mainImage.setVisibility(View.INVISIBLE);
    }
}
