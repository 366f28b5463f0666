/*
 * Opens the link for a tapped grid item: the item's position indexes the static
 * BackActivity.photoLinks list, and the parsed URI is sent as a view intent.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.melbera.independencephotoeditor.activity.BackActivity;

public class BackItemClickListener implements AdapterView.OnItemClickListener {
    private final BackActivity activity;

    public BackItemClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position must lie within BackActivity.photoLinks or get throws, so the list has to line
        // up with the items the grid shows.
        Uri uri = Uri.parse(BackActivity.photoLinks.get(position));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
