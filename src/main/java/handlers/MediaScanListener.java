package handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.melbera.independencephotoeditor.MainActivity;

/**
 * Logs the saved picture once the media scanner has indexed it.
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanListener(MainActivity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("MediaScan", path + " -> " + uri);
    }
}
