/*
 * Shows colour swatches in a RecyclerView and marks at most one as selected. Each inflated
 * cell_color cell is painted from its ColorOption resource and given a ColorClickListener bound to
 * its position. That listener writes selectedPosition and calls notifyDataSetChanged, which
 * rebinds the cells so the mark moves. The constructor stores the caller's list by reference, so
 * getItemCount follows later changes to it.
 */
package editor.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melbera.independencephotoeditor.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView preview;
        public ImageView selectionMark;

        @SuppressLint("WrongViewCast")
        public ColorViewHolder(View view) {
            super(view);
            this.preview = (ImageView) view.findViewById(R.id.cell_preview);
            this.selectionMark = (ImageView) view.findViewById(R.id.cell_mark);
            RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.cell_frame);
        }
    }

    public ArrayList<ColorOption> items;
    public Context context;
    public LayoutInflater inflater;
    /**
     * -1 matches no adapter position, so no swatch is marked until the first click.
     */
    public int selectedPosition = -1;
    public ColorSelectListener listener;

    public interface ColorSelectListener {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ColorOption colorOption = (ColorOption) this.items.get(i);
        // A null entry leaves the holder as it was, so a recycled holder keeps its previous mark,
        // colour and click listener.
        if (colorOption != null) {
            ColorViewHolder colorViewHolder = (ColorViewHolder) viewHolder;
            if (this.selectedPosition == i) {
                colorViewHolder.selectionMark.setVisibility(View.VISIBLE);
            } else {
                colorViewHolder.selectionMark.setVisibility(View.GONE);
            }
            colorViewHolder.preview.setBackgroundColor(this.context.getResources().getColor(colorOption.colorRes));
            // Position i is captured at bind time, which stays correct because the rebind after a
            // click hands out fresh listeners.
            colorViewHolder.preview.setOnClickListener(new ColorClickListener(this, i));
        }
    }

    public ColorAdapter(ArrayList<ColorOption> arrayList, Context context, ColorSelectListener colorSelectListener) {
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
        return new ColorViewHolder(this.inflater.inflate(R.layout.cell_color, viewGroup, false));
    }
}
