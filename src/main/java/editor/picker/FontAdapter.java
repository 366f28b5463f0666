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
 * Font picker list; each cell is drawn from a ColorOption's color resource.
 */
public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public ImageView preview;
        public ImageView selectionMark;

        @SuppressLint("WrongViewCast")
        public FontViewHolder(View view) {
            super(view);
            this.preview = (ImageView) view.findViewById(R.id.cell_preview);
            this.selectionMark = (ImageView) view.findViewById(R.id.cell_mark);
            RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.cell_frame);
            TextView textView = (TextView) view.findViewById(R.id.cell_label);
        }
    }

    /**
     * The items are ColorOption entries, so every cell is filled with a solid color.
     */
    public ArrayList<ColorOption> items;
    public Context context;
    public LayoutInflater inflater;
    /**
     * -1 means no font is selected.
     */
    public int selectedPosition = -1;
    public FontSelectListener listener;

    public interface FontSelectListener {
        void onFontSelected(View view, int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // A null entry skips binding, leaving the recycled holder's old state unchanged.
        ColorOption colorOption = (ColorOption) this.items.get(i);
        if (colorOption != null) {
            FontViewHolder fontViewHolder = (FontViewHolder) viewHolder;
            // Visibility is set in both branches because a recycled holder may still show an old
            // mark.
            if (this.selectedPosition == i) {
                fontViewHolder.selectionMark.setVisibility(View.VISIBLE);
            } else {
                fontViewHolder.selectionMark.setVisibility(View.GONE);
            }
            fontViewHolder.preview.setBackgroundColor(this.context.getResources().getColor(colorOption.colorRes));
            // Position i is captured for the click; notifyDataSetChanged in the listener rebinds
            // every row.
            fontViewHolder.preview.setOnClickListener(new FontClickListener(this, i));
        }
    }

    public FontAdapter(ArrayList<ColorOption> arrayList, Context context, FontSelectListener fontSelectListener) {
        this.items = arrayList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = fontSelectListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FontViewHolder(this.inflater.inflate(R.layout.cell_font, viewGroup, false));
    }
}
