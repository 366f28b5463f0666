package handlers;

import android.app.Dialog;
import android.view.View;

import com.melbera.independencephotoeditor.MainActivity;

/**
 * Cancel of the text dialog: closes it and leaves the text as it was.
 */
public class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
