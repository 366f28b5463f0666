/*
 * Runnable that sets a prepared ImageListAdapter on MainActivity's grid view when run, so the
 * caller can post this step as a task.
 */
package app.listeners;

import com.melbera.independencephotoeditor.activity.MainActivity;

import adapters.ImageListAdapter;

public class MainSetAdapterTask implements Runnable {
    private final MainActivity activity;
    private final ImageListAdapter adapter;

    public MainSetAdapterTask(MainActivity activity, ImageListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        activity.gridView.setAdapter(adapter);
    }
}
