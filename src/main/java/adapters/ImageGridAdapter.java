package adapters;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

import com.melbera.independencephotoeditor.R;

import com.bumptech.glide.Glide;

/***
 * This is the Adapter used for creating all of the grid thumbnails.
 */
public class ImageGridAdapter extends BaseAdapter {
    /**
     * Adapter for the saved-image grid; paths is shared with the click listeners, which remove
     * entries from it.
     */
    public Activity activity;
    public ArrayList<String> paths = new ArrayList<>();
    protected SparseBooleanArray selectedItems;

    /***
     * Holds the thumbnail view of a recycled grid cell.
     */
    static class ViewHolder {
        public ImageView thumbnail;
    }

    public ImageGridAdapter(Activity activity, ArrayList<String> paths) {
        // initialize variables
        this.activity = activity;
        this.paths = paths;
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        selectedItems = new SparseBooleanArray(this.paths.size());
    }


    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Binds the thumbnail of the image at the given position; clicking it
     * opens a preview dialog for that image.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;


        DisplayMetrics displaymetrics = activity.getResources().getDisplayMetrics();
        int width = displaymetrics.widthPixels;

        if (convertView == null) {
            // inflate the custom grid cell layout
            convertView = LayoutInflater.from(activity).inflate(R.layout.grid_item, parent, false);
            holder = new ViewHolder();

            // init the grid cell elements
            FrameLayout linearLayout = (FrameLayout) convertView.findViewById(R.id.view_background);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.item_image);

            convertView.setTag(holder);

        } else {
            // recycle the already inflated view
            holder = (ViewHolder) convertView.getTag();
        }
        // The click listener is set on every bind, so a recycled cell opens the position it now shows.
        holder.thumbnail.setOnClickListener(new PreviewClickListener(this, position));

        // The thumbnail is reloaded on every bind because a recycled cell may still show another
        // image.
        Glide.with(activity)
                .load(paths.get(position))
                .into(holder.thumbnail);

        System.gc();

        return convertView;
    }

    /**
     * Static accessor through which the click listeners reach the adapter's activity.
     */
    public static Activity getActivity(ImageGridAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Decodes the file at full size in ARGB_8888 and sets it as the system wallpaper; IO failures
     * are only logged, with no toast.
     */
    public static void setWallpaper(ImageGridAdapter adapter, String path) {
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(adapter.activity);
        DisplayMetrics metrics = new DisplayMetrics();
        adapter.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap b = BitmapFactory.decodeFile(path, options);

            myWallpaperManager.setBitmap(b);
            // Suggested size is half the screen in each dimension, for example 540 by 960 on a
            // 1080 by 1920 display.
            myWallpaperManager.suggestDesiredDimensions(width / 2, height / 2);

            Toast.makeText(adapter.activity, "Wallpaper Set", Toast.LENGTH_LONG).show();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
