/*
 * Click handler that opens the link in AppUrls.playStoreUrl with a view intent from MainActivity.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.melbera.independencephotoeditor.activity.MainActivity;

import common.AppUrls;

public class MainRateClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public MainRateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse(AppUrls.playStoreUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
