/*
 * Shows the thumbnail image of each ResourceCatalog entry, drawing from the same static list as
 * IconAdapter but loading thumbnailId into a thumbnailview cell through Glide.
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

public class ThumbnailAdapter extends BaseAdapter {
    public Context context;
    /**
     * Created once in the constructor and reused for every inflated cell.
     */
    public LayoutInflater inflater;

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
        return ResourceCatalog.items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself; callers get the index, not a catalog entry.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.thumbnailview, null);
            viewHolder = new ViewHolder();
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        // Boxing the ID picks Glide's resource-ID load; the holder's view is looked up again on
        // every bind.
        Glide.with(this.context).load(Integer.valueOf(ResourceCatalog.items.get(i).thumbnailId)).into(viewHolder.thumbnail);
        return view;
    }

    public ThumbnailAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
