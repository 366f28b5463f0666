/*
 * Opens the link for a tapped grid item in MainActivity: the position picks an entry from the
 * static MainActivity.photoLinks, and the parsed URI is sent as a view intent.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.melbera.independencephotoeditor.activity.MainActivity;

public class MainItemClickListener implements AdapterView.OnItemClickListener {

    private final MainActivity activity;

    public MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position must be within MainActivity.photoLinks or get throws.
        Uri uri = Uri.parse(MainActivity.photoLinks.get(position));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
