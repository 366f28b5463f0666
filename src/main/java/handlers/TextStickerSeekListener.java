package handlers;

import android.widget.SeekBar;

import com.melbera.independencephotoeditor.MainActivity;

import sticker.TextSticker;

/**
 * An adjust bar: keeps its progress in the activity and applies it to the selected text sticker,
 * which is then laid out and drawn again.
 */
public abstract class TextStickerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public TextStickerSeekListener(MainActivity activity) {
        this.activity = activity;
    }

    /** Keeps the progress in the activity's field for this bar. */
    protected abstract void keep(int progress);

    protected abstract void apply(TextSticker textSticker, int progress);

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        keep(progress);
        if (activity.stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) activity.stickerView.getCurrentSticker();
            apply(textSticker, progress);
            textSticker.refresh();
            activity.stickerView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
