package editor.picker;

import android.view.View;

/**
 * Click handler that reports the chosen font, then moves the selection highlight.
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
        // The listener is called before the selection changes, so it sees the old
        // selectedPosition.
        this.adapter.listener.onFontSelected(view, this.position);
        FontAdapter fontAdapter = this.adapter;
        fontAdapter.selectedPosition = this.position;
        fontAdapter.notifyDataSetChanged();
    }
}
