package handlers;

import android.widget.SeekBar;

import com.melbera.independencephotoeditor.MainActivity;

import sticker.TextSticker;

/**
 * Rotation of the selected text about its centre: 50 is upright, 0 and 100 are half a turn either way.
 */
public class RotationSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public RotationSeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.rotationProgress = progress;
        if (activity.stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) activity.stickerView.getCurrentSticker();
            textSticker.textView.setRotation((progress - 50) * 3.6f);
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
