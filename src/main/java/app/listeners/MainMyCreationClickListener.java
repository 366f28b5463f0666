/*
 * Click handler that opens MyCreationActivity with startActivityForResult, so MainActivity gets a
 * result callback when the user comes back.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.melbera.independencephotoeditor.activity.MainActivity;
import com.melbera.independencephotoeditor.activity.MyCreationActivity;

public class MainMyCreationClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainMyCreationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 1000 is the request code that comes back with the result.
        activity.startActivityForResult(new Intent(activity, MyCreationActivity.class), 1000);
    }
}
