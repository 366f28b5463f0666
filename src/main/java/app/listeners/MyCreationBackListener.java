/*
 * Click handler that routes a tap to MyCreationActivity's onBackPressed, so the view acts like the
 * system back button.
 */
package app.listeners;

import android.view.View;

import com.melbera.independencephotoeditor.activity.MyCreationActivity;

public class MyCreationBackListener implements View.OnClickListener {

    private final MyCreationActivity activity;

    public MyCreationBackListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
