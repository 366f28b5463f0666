package listeners;

import android.view.View;

import com.melbera.independencephotoeditor.mSelectFrameActivity;

/**
 * Hides the frame picker's loading overlay; touches views, so must run on the UI thread.
 */
public class LoadingHideTask implements Runnable {
    private final mSelectFrameActivity activity;

    public LoadingHideTask(mSelectFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        mSelectFrameActivity.getLoadingLayout(activity).setVisibility(View.GONE);
    }
}
