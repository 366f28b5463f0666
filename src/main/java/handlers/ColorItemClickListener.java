/*
 * When the selected sticker is a TextSticker, decodes the tapped picture and sets it as a
 * BitmapShader on the text paint. REPEAT on both axes makes the letters show it tiled. The dialog
 * closes in every case, even when no text sticker is selected.
 */
package handlers;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

import com.melbera.independencephotoeditor.MainActivity;

import sticker.TextSticker;

/**
 * A picked picture of the texture grid fills the selected text sticker's letters, tiled.
 */
public class ColorItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ColorItemClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) activity.stickerView.getCurrentSticker();
            // The position indexes activity.colorResIds, so that list must be in the grid's order.
            // The resource is decoded again on every tap.
            textSticker.textPaint.setShader(new BitmapShader(BitmapFactory.decodeResource(activity.getResources(), activity.colorResIds.get(position)), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            // refresh runs before invalidate so that the redraw sees the changed sticker.
            textSticker.refresh();
            activity.stickerView.invalidate();
        }
        dialog.dismiss();
    }
}
