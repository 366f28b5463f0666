/*
 * Click handler that leaves BackActivity and opens MainActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.melbera.independencephotoeditor.activity.BackActivity;
import com.melbera.independencephotoeditor.activity.MainActivity;

public class BackToMainListener implements View.OnClickListener {
    private final BackActivity activity;

    public BackToMainListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // Finishing after starting MainActivity takes BackActivity off the back stack, so pressing
        // back from the main screen does not return here.
        activity.finish();
    }
}
