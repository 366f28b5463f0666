/*
 * Binds each FilterCatalog entry in the given list to one inflated row that shows its preview
 * bitmap and name. A tap on a row passes that entry's filter type to the FilterSelectListener,
 * which applies it to the photo. The list is stored as given and read by position, so the adapter
 * must be notified whenever the list changes.
 */
package filters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbera.independencephotoeditor.MainActivity;
import com.melbera.independencephotoeditor.R;

import java.util.List;

/**
 * The strip of small filtered previews of the photo; a tap applies that filter to the photo.
 */
public class FilterPreviewAdapter extends RecyclerView.Adapter<FilterPreviewAdapter.Holder> {
    private final MainActivity activity;
    private final FilterSelectListener listener;
    private final List<FilterCatalog> items;

    public FilterPreviewAdapter(MainActivity activity, FilterSelectListener listener, List<FilterCatalog> items) {
        this.activity = activity;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent so its layout params resolve, and it is not attached,
        // because RecyclerView attaches rows itself.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.filter_preview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final FilterCatalog item = items.get(position);
        holder.image.setImageBitmap(item.preview);
        holder.name.setText(item.name);
        // The lambda captures this entry rather than the position. A tap therefore applies the
        // type bound here, and rebinding a recycled row replaces the listener.
        holder.itemView.setOnClickListener(v -> listener.onFilterSelected(item.type));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        Holder(View view) {
            super(view);
            // The views are looked up once per holder, so binding never searches the row's tree.
            image = view.findViewById(R.id.filter_preview_image);
            name = view.findViewById(R.id.filter_preview_name);
        }
    }
}
