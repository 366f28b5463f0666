package handlers;

import com.melbera.independencephotoeditor.MainActivity;

import sticker.TextSticker;

/**
 * Opacity of the selected text: 50 and above is opaque, below 50 it fades out towards 0.
 */
public class OpacitySeekListener extends TextStickerSeekListener {

    public OpacitySeekListener(MainActivity activity) {
        super(activity);
    }

    @Override
    protected void keep(int progress) {
        activity.opacityProgress = progress;
    }

    @Override
    protected void apply(TextSticker textSticker, int progress) {
        textSticker.textView.setAlpha(Math.min(1f, progress / 50f));
    }
}
