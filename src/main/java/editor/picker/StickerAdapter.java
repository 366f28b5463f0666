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
 * Grid of sticker thumbnails with at most one selected cell.
 */
public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView preview;
        public ImageView selectionMark;

        @SuppressLint("WrongViewCast")
        public StickerViewHolder(View view) {
            super(view);
            this.preview = (ImageView) view.findViewById(R.id.sticker_preview);
            this.selectionMark = (ImageView) view.findViewById(R.id.sticker_mark);
        }
    }

    public ArrayList<StickerItem> items;
    public LayoutInflater inflater;
    /**
     * -1 means no sticker is selected.
     */
    public int selectedPosition = -1;
    public StickerSelectListener listener;

    public interface StickerSelectListener {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // A null entry skips binding, so a recycled holder keeps its earlier image and listener.
        StickerItem stickerItem = (StickerItem) this.items.get(i);
        if (stickerItem != null) {
            StickerViewHolder stickerViewHolder = (StickerViewHolder) viewHolder;
            // The mark is set in both branches because recycled holders keep their last
            // visibility.
            if (this.selectedPosition == i) {
                stickerViewHolder.selectionMark.setVisibility(View.VISIBLE);
            } else {
                stickerViewHolder.selectionMark.setVisibility(View.GONE);
            }
            stickerViewHolder.preview.setImageResource(stickerItem.imageRes);
            // The listener captures position i; the full rebind after each click keeps it current.
            stickerViewHolder.preview.setOnClickListener(new StickerClickListener(this, i));
        }
    }

    public StickerAdapter(ArrayList<StickerItem> arrayList, Context context, StickerSelectListener stickerSelectListener) {
        this.items = arrayList;
        this.inflater = LayoutInflater.from(context);
        this.listener = stickerSelectListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StickerViewHolder(this.inflater.inflate(R.layout.cell_sticker, viewGroup, false));
    }
}
