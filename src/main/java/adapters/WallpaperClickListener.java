package adapters;

import android.app.Dialog;
import android.view.View;

/**
 * Sets the previewed image as wallpaper, then closes the preview dialog.
 */
public class WallpaperClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final PreviewClickListener owner;

    public WallpaperClickListener(PreviewClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // set image as wallpaper
        ImageGridAdapter.setWallpaper(owner.adapter, owner.adapter.paths.get(owner.position));

        // On click wallpaper btn, it dismisses the preview dialogue

        dialog.dismiss();
    }
}
