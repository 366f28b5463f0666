/*
 * Shows the name of each type in FilterCatalog.STRIP, one text row per position. It sets no click
 * handling of its own: a touch listener on the list maps a tapped position back into STRIP. The
 * count and the names both come from STRIP, so positions stay aligned with that lookup.
 */
package filters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbera.independencephotoeditor.MainActivity;
import com.melbera.independencephotoeditor.R;

/**
 * The strip of filter names; taps reach the filter through the list's ScrollSyncListener.
 */
public class FilterThumbAdapter extends RecyclerView.Adapter<FilterThumbAdapter.Holder> {
    private final MainActivity activity;

    public FilterThumbAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, or this cast fails.
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_thumb_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The name is looked up for the type at the same STRIP index that a tap later resolves.
        holder.name.setText(FilterCatalog.nameOf(activity, FilterCatalog.STRIP.get(position)));
    }

    @Override
    public int getItemCount() {
        return FilterCatalog.STRIP.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
