package handlers;

import android.graphics.BlurMaskFilter;
import android.widget.SeekBar;

import com.melbera.independencephotoeditor.MainActivity;

import sticker.TextSticker;

/**
 * Blur of the selected text: 50 and below is sharp, above 50 each step widens the blur by half a pixel.
 */
public class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public BlurSeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.blurProgress = progress;
        if (activity.stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) activity.stickerView.getCurrentSticker();
            textSticker.textPaint.setMaskFilter(progress > 50 ? new BlurMaskFilter((progress - 50) / 2f, BlurMaskFilter.Blur.NORMAL) : null);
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
