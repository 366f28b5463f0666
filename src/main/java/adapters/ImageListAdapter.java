/*
 * Builds list rows that each show a title and a thumbnail loaded by Glide, recycling row views
 * through a holder stored in the view tag. Three parallel lists drive it: items sets the row
 * count, while titles and imagePaths are read at the same position, so both must hold at least as
 * many entries as items. The caller passes all three lists to the constructor, and the adapter
 * keeps the references it was given.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import com.melbera.independencephotoeditor.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/***
 * This is the Adapter used for creating the list items, each with a thumbnail and a title.
 */
public class ImageListAdapter extends BaseAdapter {
    public Activity activity;
    public ArrayList<String> items = new ArrayList<>();
    private LayoutInflater inflater;
    public ArrayList<String> titles = new ArrayList<>();
    private SparseBooleanArray selectedItems;
    private MediaMetadataRetriever metaRetriver = new MediaMetadataRetriever();
    public ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * A view holder used for recycling the list item views.
     * More efficient method of reusing views to display the images.
     */
    static class ViewHolder {
        public ImageView thumbnail;
        public TextView title;
    }

    public ImageListAdapter(Activity activity, ArrayList<String> items, ArrayList<String> imagePaths, ArrayList<String> titles) {
        // initialize variables
        this.activity = activity;
        // items only decides how many rows exist; getView never reads its contents.
        this.items = items;
        this.titles = titles;
        this.imagePaths = imagePaths;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        selectedItems = new SparseBooleanArray(this.items.size());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than an entry, like getItemId below.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        DisplayMetrics displaymetrics = activity.getResources().getDisplayMetrics();
        int screenWidth = displaymetrics.widthPixels;
        int screenHeight = displaymetrics.heightPixels;


        if (convertView == null) {
            // inflate the custom list item layout
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_item, parent, false);
            // The holder caches both child views so later binds of this row skip findViewById.
            holder = new ViewHolder();

            // init the list item elements
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.list_item_image);
            holder.title = (TextView) convertView.findViewById(R.id.item_text);
            convertView.setTag(holder);

        } else {
            // recycle the already inflated view
            holder = (ViewHolder) convertView.getTag();
        }

        // Throws IndexOutOfBoundsException if titles is shorter than items at this position.
        holder.title.setText(titles.get(position));


        // Options are applied to the builder before into(), which starts the load; the launcher
        // icon shows until the image arrives, then the image cross-fades in, cropped to fill the
        // view.
        DrawableRequestBuilder<String> request = Glide.with(activity).load(imagePaths.get(position));
        request.centerCrop();
        request.placeholder(R.mipmap.ic_launcher);
        request.crossFade();
        request.into(holder.thumbnail);

        System.gc();

        return convertView;
    }
}
