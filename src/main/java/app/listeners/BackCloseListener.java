/*
 * Handles a click by finishing the BackActivity passed at construction; the clicked view is
 * ignored.
 */
package app.listeners;

import android.view.View;

import com.melbera.independencephotoeditor.activity.BackActivity;

public class BackCloseListener implements View.OnClickListener {
    private final BackActivity activity;

    public BackCloseListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
