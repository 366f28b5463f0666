/*
 * Fills a grid or list with the icon image of each ResourceCatalog entry, loading each icon
 * resource ID through Glide into a recycled cell.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melbera.independencephotoeditor.R;

import data.ResourceCatalog;
import com.bumptech.glide.Glide;

public class IconAdapter extends BaseAdapter {
    public Context context;

    class ViewHolder {
        public ImageView thumbnail;

        public ViewHolder() {
        }

    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getCount() {
        // The count follows the shared static ResourceCatalog.items list, which ThumbnailAdapter
        // reads as well.
        return ResourceCatalog.items.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    public IconAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view2 = LayoutInflater.from(this.context).inflate(R.layout.image_view, null);
            view2.setTag(viewHolder);
        } else {
            // Recycled cells carry their holder as the view tag, set when the cell was first
            // inflated.
            viewHolder = (ViewHolder) view.getTag();
            view2 = view;
        }
        viewHolder.thumbnail = (ImageView) view2.findViewById(R.id.icon_drawable);
        // Boxing the ID selects Glide's resource-ID load, so the int is read as a drawable
        // resource rather than a path.
        Glide.with(this.context).load(Integer.valueOf(ResourceCatalog.items.get(i).iconId)).into(viewHolder.thumbnail);
        return view2;
    }
}
