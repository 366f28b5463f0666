/*
 * Shares the previewed image through the system chooser, attaching the file as a content URI plus
 * a text line built from AppUrls, then closes the preview dialog.
 */
package adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import common.AppUrls;

public class ShareClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final PreviewClickListener owner;

    public ShareClickListener(PreviewClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        /** Share dialogue code starts here */
        Intent share = new Intent(Intent.ACTION_SEND);
        // The wildcard type lets image apps of any format offer to receive it.
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT, AppUrls.appLink + " Create By : " + AppUrls.creatorName);
        // FileProvider needs an authority matching the app's declared provider and a file under
        // its configured paths, else getUriForFile throws IllegalArgumentException.
        share.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(ImageGridAdapter.getActivity(owner.adapter),
                        "com.melbera.independencephotoeditor.provider", new File(owner.adapter.paths.get(owner.position))));
        ImageGridAdapter.getActivity(owner.adapter).startActivity(Intent.createChooser(share, "Share Image using"));

        // on click share btn, it dismisses the preview dialogue

        dialog.dismiss();
    }
}
