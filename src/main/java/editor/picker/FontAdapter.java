/*
 * Binds FontItem preview drawables into cell_sticker cells of a RecyclerView and gives each cell a
 * FontClickListener carrying its position. A click passes that position to the activity, then
 * stores it in selectedPosition and calls notifyDataSetChanged. onBindViewHolder then shows the
 * mark on that cell and hides it on the others. The list is kept by reference, so when it comes
 * from getFontPreviews, the locale decides which preview sits at each position.
 */
package editor.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melbera.independencephotoeditor.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Strip of font previews with at most one selected cell.
 */
public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public ImageView preview;
        public ImageView selectionMark;

        @SuppressLint("WrongViewCast")
        public FontViewHolder(View view) {
            super(view);
            this.preview = (ImageView) view.findViewById(R.id.sticker_preview);
            this.selectionMark = (ImageView) view.findViewById(R.id.sticker_mark);
        }
    }

    public ArrayList<FontItem> items;
    public LayoutInflater inflater;
    /**
     * -1 never equals a bound position, so no mark shows before the first click.
     */
    public int selectedPosition = -1;
    public FontSelectListener listener;

    public interface FontSelectListener {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FontItem fontItem = (FontItem) this.items.get(i);
        // A null entry skips binding, leaving a recycled holder with its earlier image, mark and
        // listener.
        if (fontItem != null) {
            FontViewHolder fontViewHolder = (FontViewHolder) viewHolder;
            if (this.selectedPosition == i) {
                fontViewHolder.selectionMark.setVisibility(View.VISIBLE);
            } else {
                fontViewHolder.selectionMark.setVisibility(View.GONE);
            }
            fontViewHolder.preview.setImageResource(fontItem.imageRes);
            fontViewHolder.preview.setOnClickListener(new FontClickListener(this, i));
        }
    }

    public FontAdapter(ArrayList<FontItem> arrayList, Context context, FontSelectListener fontSelectListener) {
        this.items = arrayList;
        // Only the inflater is taken from the context; the context itself is not stored.
        this.inflater = LayoutInflater.from(context);
        this.listener = fontSelectListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FontViewHolder(this.inflater.inflate(R.layout.cell_sticker, viewGroup, false));
    }
}
