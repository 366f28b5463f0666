package handlers;

import com.melbera.independencephotoeditor.MainActivity;

import sticker.TextSticker;

/**
 * Rotation of the selected text about its centre: 50 is upright, 0 and 100 are half a turn either way.
 */
public class RotationSeekListener extends TextStickerSeekListener {

    public RotationSeekListener(MainActivity activity) {
        super(activity);
    }

    @Override
    protected void keep(int progress) {
        activity.rotationProgress = progress;
    }

    @Override
    protected void apply(TextSticker textSticker, int progress) {
        textSticker.textView.setRotation((progress - 50) * 3.6f);
    }
}
