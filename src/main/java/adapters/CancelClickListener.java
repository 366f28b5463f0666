/*
 * Closes the delete confirmation dialog without touching any file when its cancel button is
 * clicked.
 */
package adapters;

import android.app.Dialog;
import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelClickListener(OptionsClickListener owner, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
