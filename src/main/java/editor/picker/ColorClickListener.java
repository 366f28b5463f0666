/*
 * Handles a tap on a colour swatch. If the sticker view's current sticker is a TextSticker, it
 * recolours that sticker and redraws the view; in either case it then moves the adapter's
 * selection to the tapped position. The adapter's listener must be a
 * MainActivity.TextColorListener, because it is cast without a check.
 */
package editor.picker;

import android.view.View;

import com.melbera.independencephotoeditor.MainActivity;

import sticker.TextSticker;

public class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final int position;

    public ColorClickListener(ColorAdapter colorAdapter, int i) {
        this.adapter = colorAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        ColorAdapter.ColorSelectListener listener = this.adapter.listener;
        int position = this.position;
        MainActivity.TextColorListener colorListener = (MainActivity.TextColorListener) listener;
        // activity is the MainActivity that owns the listener
        if (colorListener.activity.stickerView.getCurrentSticker() instanceof TextSticker) {
            MainActivity activity = colorListener.activity;
            activity.currentTextSticker = (TextSticker) activity.stickerView.getCurrentSticker();
            // the built label is never used
            new StringBuilder().append("Text_Colorstyle_Color").append(position).append("_Selected");
            MainActivity activity1 = colorListener.activity;
            TextSticker textSticker = activity1.currentTextSticker;
            // The colour is looked up in a freshly built getTextColors list, not in the adapter's
            // items, so the adapter's list must follow the same order; for example, position 1
            // gives palette_05.
            int color = activity1.getResources().getColor(EditorPresets.getTextColors().get(position).colorRes);
            textSticker.colorIndex = position;
            textSticker.textPaint.setColor(color);
            colorListener.activity.currentTextSticker.refresh();
            // invalidate makes the sticker view redraw with the new paint colour.
            colorListener.activity.stickerView.invalidate();
        }
        ColorAdapter colorAdapter = this.adapter;
        colorAdapter.selectedPosition = this.position;
        colorAdapter.notifyDataSetChanged();
    }
}
