/*
 * Replaces the preview dialog with a delete confirmation dialog: the preview is dismissed first,
 * then a translucent untitled dialog is built whose confirm and cancel buttons get
 * DeleteClickListener and CancelClickListener.
 */
package adapters;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.melbera.independencephotoeditor.R;

public class OptionsClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final PreviewClickListener owner;

    public OptionsClickListener(PreviewClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();

        ImageView btnDelete, btnCancel;
        // This local dialog shadows the field, so both button listeners receive the new
        // confirmation dialog, not the already dismissed preview.
        final Dialog dialog = new Dialog(ImageGridAdapter.getActivity(this.owner.adapter), android.R.style.Theme_Translucent);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.del_dialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Touching outside closes it like cancel, with no deletion.
        dialog.setCanceledOnTouchOutside(true);
        btnDelete = (ImageView) dialog.findViewById(R.id.btnConfirm);
        btnDelete.setOnClickListener(new DeleteClickListener(this, dialog));
        btnCancel = (ImageView) dialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new CancelClickListener(this, dialog));

        dialog.show();
    }
}
