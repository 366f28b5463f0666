/*
 * Backs an AbsListView with the given drawable ids, one square, centre-cropped picture per
 * position. Items are the ids themselves, and item ids are the positions.
 */
package handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melbera.independencephotoeditor.MainActivity;

import java.util.ArrayList;

/**
 * The texture grid: one square picture per drawable id, in the list's order.
 */
public class ColorGridAdapter extends BaseAdapter {
    public final MainActivity activity;
    public final ArrayList<Integer> drawableIds;

    public ColorGridAdapter(MainActivity activity, ArrayList<Integer> drawableIds) {
        this.activity = activity;
        this.drawableIds = drawableIds;
    }

    @Override
    public int getCount() {
        return drawableIds.size();
    }

    @Override
    public Object getItem(int position) {
        return drawableIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // These ids are not stable: an entry gets a new id when the list shifts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused; the cast relies on every cell from this adapter being an
        // ImageView.
        ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(activity);
        // 48 dp in pixels, truncated; for example, density 2.0 gives 96 px.
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        // The size and scale type are set on every call, so reused cells get them too.
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(drawableIds.get(position));
        return imageView;
    }
}
