/*
 * Runnable that attaches a prepared ImageListAdapter to the BackActivity's grid view when run, so
 * a caller can post this step as a task.
 */
package app.listeners;

import com.melbera.independencephotoeditor.activity.BackActivity;

import adapters.ImageListAdapter;

public class BackSetAdapterTask implements Runnable {
    private final BackActivity activity;
    private final ImageListAdapter adapter;

    public BackSetAdapterTask(BackActivity activity, ImageListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        activity.gridView.setAdapter(adapter);
    }
}
