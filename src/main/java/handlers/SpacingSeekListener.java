package handlers;

import com.melbera.independencephotoeditor.MainActivity;

import sticker.TextSticker;

/**
 * Letter spacing of the selected text: 50 is normal, each step away adds or takes 1/100 em.
 */
public class SpacingSeekListener extends TextStickerSeekListener {

    public SpacingSeekListener(MainActivity activity) {
        super(activity);
    }

    @Override
    protected void keep(int progress) {
        activity.spacingProgress = progress;
    }

    @Override
    protected void apply(TextSticker textSticker, int progress) {
        textSticker.textView.setLetterSpacing((progress - 50) / 100f);
    }
}
