/*
 * WebView client for WebActivity that shows load errors as a short toast, lets the WebView load
 * http and https pages itself, and hands other schemes to outside apps.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.melbera.independencephotoeditor.activity.WebActivity;

public class WebErrorClient extends WebViewClient {

    private final WebActivity activity;

    public WebErrorClient(WebActivity activity) {
        this.activity = activity;
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the page; startsWith is case-sensitive, so an
        // upper-case scheme goes out as an intent.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }

        // A scheme that no app handles leaves the page as it is.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        // True tells the WebView not to load the URL itself, whether or not an app took it.
        return true;
    }
}
