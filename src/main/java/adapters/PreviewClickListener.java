/*
 * Opens a full-screen preview of one grid image when its thumbnail is clicked, and wires the
 * share, wallpaper and delete buttons in that preview. Each button listener gets this object and
 * the dialog, so it can read adapter.paths at position and dismiss the preview; delete goes
 * through OptionsClickListener, which asks for confirmation first.
 */
package adapters;

import android.app.Dialog;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.melbera.independencephotoeditor.R;

public class PreviewClickListener implements View.OnClickListener {
    public final ImageGridAdapter adapter;
    /**
     * Fixed when the grid cell is bound; ImageGridAdapter makes a new listener on every bind.
     */
    public final int position;

    public PreviewClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ImageView thumb, btnShare, btnWallpaper, btnDelete;


        final Dialog dialog = new Dialog(ImageGridAdapter.getActivity(adapter), android.R.style.Theme_Translucent);
        DisplayMetrics metrics = new DisplayMetrics();
        ImageGridAdapter.getActivity(adapter).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        double screenHeight = metrics.heightPixels;
        double screenWidth = metrics.widthPixels;


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The untitled and fullscreen window settings are made before setContentView, as
        // requestWindowFeature must precede adding content.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.preview_home_dialog);
        // The window is sized to the display's full pixel width and height.
        dialog.getWindow().setLayout((int) (screenWidth * 1), (int) (screenHeight * 1));

        dialog.setCanceledOnTouchOutside(true);

        thumb = (ImageView) dialog.findViewById(R.id.thumb);
        btnDelete = (ImageView) dialog.findViewById(R.id.btnDelete);
        btnShare = (ImageView) dialog.findViewById(R.id.btnShare);
        btnWallpaper = (ImageView) dialog.findViewById(R.id.btnWallpaper);

        // The preview image, share, wallpaper and delete all use adapter.paths at the same index.
        thumb.setImageURI(Uri.parse(adapter.paths.get(position)));
        btnShare.setOnClickListener(new ShareClickListener(this, dialog));
        btnWallpaper.setOnClickListener(new WallpaperClickListener(this, dialog));
        btnDelete.setOnClickListener(new OptionsClickListener(this, dialog));

        dialog.show();
    }
}
