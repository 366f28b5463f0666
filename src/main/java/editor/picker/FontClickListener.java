/*
 * The adapter's listener is cast to MainActivityFontListener without a check. applyFontStyle
 * receives the clicked view and position before selectedPosition changes, and unlike the colour
 * listener there is no sticker-type check here.
 */
package editor.picker;

import android.view.View;

/**
 * Click handler that passes the chosen font to the activity, then moves the highlight.
 */
public class FontClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final int position;

    public FontClickListener(FontAdapter fontAdapter, int i) {
        this.adapter = fontAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        FontAdapter.FontSelectListener listener = this.adapter.listener;
        int position = this.position;
        ((MainActivityFontListener) listener).activity.applyFontStyle(view, position);
        FontAdapter fontAdapter = this.adapter;
        fontAdapter.selectedPosition = this.position;
        // notifyDataSetChanged rebinds the cells, so the old mark hides and the new one shows.
        fontAdapter.notifyDataSetChanged();
    }
}
