package editor.picker;

import com.melbera.independencephotoeditor.MainActivity;

/**
 * Connects sticker selection to the MainActivity it holds; StickerClickListener relies on this
 * type.
 */
public final class MainActivityStickerListener implements StickerAdapter.StickerSelectListener {
    public final MainActivity activity;

    public MainActivityStickerListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
