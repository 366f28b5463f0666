package handlers;

import android.widget.SeekBar;

import com.melbera.independencephotoeditor.MainActivity;

import sticker.TextSticker;

/**
 * Opacity of the selected text: 50 and above is opaque, below 50 it fades out towards 0.
 */
public class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public OpacitySeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.opacityProgress = progress;
        if (activity.stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) activity.stickerView.getCurrentSticker();
            textSticker.textView.setAlpha(Math.min(1f, progress / 50f));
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
