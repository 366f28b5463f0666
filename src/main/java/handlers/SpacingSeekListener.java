package handlers;

import android.widget.SeekBar;

import com.melbera.independencephotoeditor.MainActivity;

import sticker.TextSticker;

/**
 * Letter spacing of the selected text: 50 is normal, each step away adds or takes 1/100 em.
 */
public class SpacingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public SpacingSeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.spacingProgress = progress;
        if (activity.stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) activity.stickerView.getCurrentSticker();
            textSticker.textView.setLetterSpacing((progress - 50) / 100f);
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
