package handlers;

import android.content.Intent;
import android.view.View;

import com.melbera.independencephotoeditor.MainActivity;
import com.melbera.independencephotoeditor.activity.ShareActivity;

import sticker.Sticker;

/**
 * Save: drops the edit mark, captures the canvas, crops it to its content, saves it as a JPEG and
 * opens the share screen.
 */
public class ConfirmClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ConfirmClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Sticker sticker = activity.stickerView.getCurrentSticker();
        if (sticker != null) {
            sticker.getEditableView().setInEdit(false);
        }
        MainActivity.saveBitmapFrom(activity, MainActivity.cropToContent(MainActivity.captureScreen(activity)));
        activity.startActivity(new Intent(activity, ShareActivity.class));
    }
}
