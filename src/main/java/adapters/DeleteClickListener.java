/*
 * Deletes the previewed image after confirmation: it reaches the grid adapter through the options
 * and preview listeners, removes the file and its path, refreshes the grid and closes the
 * confirmation dialog.
 */
package adapters;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

public class DeleteClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final OptionsClickListener owner;

    public DeleteClickListener(OptionsClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // owner.owner is the PreviewClickListener, whose position indexes adapter.paths.
        File file = new File(owner.owner.adapter.paths.get(owner.owner.position));
        if (file.exists()) {
            file.delete();
        }
        owner.owner.adapter.paths.remove(owner.owner.position);
        // Asks the media scanner to rescan the deleted path so the gallery index drops it.
        ImageGridAdapter.getActivity(owner.owner.adapter).sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                Uri.fromFile(new File(String.valueOf(file)))));
        if (owner.owner.adapter.paths.size() == 0) {
            Toast.makeText(ImageGridAdapter.getActivity(owner.owner.adapter), "No Image Found..", Toast.LENGTH_LONG).show();
        }
        owner.owner.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
