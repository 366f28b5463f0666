/*
 * Runs the typed text through MainActivity.setTextContent and uses the string it returns. If a
 * text sticker is selected, that string becomes its text, and the sticker is refreshed and
 * redrawn. The dialog then closes either way.
 */
package handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.melbera.independencephotoeditor.MainActivity;

import sticker.TextSticker;

/**
 * Done of the text dialog: the typed text goes into the selected text sticker.
 */
public class DialogConfirmListener implements View.OnClickListener {
    public final MainActivity activity;
    public final EditText editText;
    public final Dialog dialog;

    public DialogConfirmListener(MainActivity activity, EditText editText, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The returned string is stored, not the raw input. This call happens even when no text
        // sticker is selected.
        String text = MainActivity.setTextContent(activity, editText.getText().toString());
        // instanceof is false for null, so with no selection the dialog just closes.
        if (activity.stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) activity.stickerView.getCurrentSticker();
            textSticker.text = text;
            textSticker.refresh();
            activity.stickerView.invalidate();
        }
        dialog.dismiss();
    }
}
