package editor.picker;

import android.view.View;

/**
 * Click handler that passes the chosen sticker to the activity, then moves the highlight.
 */
public class StickerClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final int position;

    public StickerClickListener(StickerAdapter stickerAdapter, int i) {
        this.adapter = stickerAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        StickerAdapter.StickerSelectListener listener = this.adapter.listener;
        int position = this.position;
        ((MainActivityStickerListener) listener).activity.applyFontStyle(view, position);
        StickerAdapter stickerAdapter = this.adapter;
        // Updating selectedPosition and rebinding every row moves the check mark.
        stickerAdapter.selectedPosition = this.position;
        stickerAdapter.notifyDataSetChanged();
    }
}
