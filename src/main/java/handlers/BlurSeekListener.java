package handlers;

import android.graphics.BlurMaskFilter;

import com.melbera.independencephotoeditor.MainActivity;

import sticker.TextSticker;

/**
 * Blur of the selected text: 50 and below is sharp, above 50 each step widens the blur by half a pixel.
 */
public class BlurSeekListener extends TextStickerSeekListener {

    public BlurSeekListener(MainActivity activity) {
        super(activity);
    }

    @Override
    protected void keep(int progress) {
        activity.blurProgress = progress;
    }

    @Override
    protected void apply(TextSticker textSticker, int progress) {
        textSticker.textPaint.setMaskFilter(progress > 50 ? new BlurMaskFilter((progress - 50) / 2f, BlurMaskFilter.Blur.NORMAL) : null);
    }
}
