/*
 * One per bound cell, holding its adapter and position.
 */
package editor.picker;

import android.view.View;

/**
 * Click handler that reports the chosen colour, then moves the selection highlight.
 */
public class EffectColorClickListener implements View.OnClickListener {
    public final EffectColorAdapter adapter;
    public final int position;

    public EffectColorClickListener(EffectColorAdapter colorAdapter, int i) {
        this.adapter = colorAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Runs before selectedPosition changes, so the callback still sees the previous selection.
        this.adapter.listener.onColorSelected(view, this.position);
        EffectColorAdapter colorAdapter = this.adapter;
        colorAdapter.selectedPosition = this.position;
        // Rebinding every cell hides the old mark and shows the new one.
        colorAdapter.notifyDataSetChanged();
    }
}
