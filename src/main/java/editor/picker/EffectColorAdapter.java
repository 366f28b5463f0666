/*
 * Binds a list of ColorOption entries to cells, painting each preview with the entry's colour
 * resource and showing the selection mark only on the cell whose position equals selectedPosition.
 * Each bind gives the preview an EffectColorClickListener for that position. The click listener
 * reads the listener field, then writes selectedPosition and redraws the list, so both fields are
 * shared state between the two classes.
 */
package editor.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbera.independencephotoeditor.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Colour strip of the shadow and neon effects; each cell is drawn from a ColorOption's color
 * resource.
 */
public class EffectColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Binding changes only preview and selectionMark.
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView preview;
        public ImageView selectionMark;

        @SuppressLint("WrongViewCast")
        public ColorViewHolder(View view) {
            super(view);
            this.preview = (ImageView) view.findViewById(R.id.cell_preview);
            this.selectionMark = (ImageView) view.findViewById(R.id.cell_mark);
            RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.cell_frame);
            TextView textView = (TextView) view.findViewById(R.id.cell_label);
        }
    }

    /**
     * Read by position; a null entry is skipped in binding, so its recycled cell keeps whatever
     * the last bind set.
     */
    public ArrayList<ColorOption> items;
    public Context context;
    public LayoutInflater inflater;
    /**
     * -1 means no colour is selected.
     */
    public int selectedPosition = -1;
    /**
     * Called by EffectColorClickListener before the selection moves.
     */
    public ColorSelectListener listener;

    public interface ColorSelectListener {
        void onColorSelected(View view, int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ColorOption colorOption = (ColorOption) this.items.get(i);
        if (colorOption != null) {
            ColorViewHolder colorViewHolder = (ColorViewHolder) viewHolder;
            // The mark is set in both branches because holders are recycled; without the else, a
            // reused cell would keep an old mark.
            if (this.selectedPosition == i) {
                colorViewHolder.selectionMark.setVisibility(View.VISIBLE);
            } else {
                colorViewHolder.selectionMark.setVisibility(View.GONE);
            }
            colorViewHolder.preview.setBackgroundColor(this.context.getResources().getColor(colorOption.colorRes));
            // A new listener per bind captures i, so tapping the cell at position 3 reports 3.
            colorViewHolder.preview.setOnClickListener(new EffectColorClickListener(this, i));
        }
    }

    public EffectColorAdapter(ArrayList<ColorOption> arrayList, Context context, ColorSelectListener colorSelectListener) {
        this.items = arrayList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = colorSelectListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching; RecyclerView adds the cell itself.
        return new ColorViewHolder(this.inflater.inflate(R.layout.cell_font, viewGroup, false));
    }
}
