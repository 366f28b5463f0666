/*
 * Works at click time: the current permission state decides between calling MainActivity's frame
 * selector and asking for read-storage access with request code 3.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import com.melbera.independencephotoeditor.activity.MainActivity;

/**
 * Opens the frame picker, requesting read permission first when needed.
 */
public class MainStoragePermissionListener implements View.OnClickListener {
    private final MainActivity activity;

    public MainStoragePermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Below API 23 permissions are granted at install; short-circuit evaluation means
        // checkSelfPermission, which exists only from API 23, is called only there.
        if (Build.VERSION.SDK_INT < 23 || activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0) {
            MainActivity.callOpenFrameSelector(activity);
        } else if (activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
            activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"},3);
        }
    }
}
