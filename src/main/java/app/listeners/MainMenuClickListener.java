/*
 * Click handler that pops up MainActivity's options menu anchored to the clicked view and routes
 * item taps to a MainMenuItemClickListener.
 */
package app.listeners;

import android.view.View;
import android.widget.PopupMenu;

import com.melbera.independencephotoeditor.R;
import com.melbera.independencephotoeditor.activity.MainActivity;

public class MainMenuClickListener implements View.OnClickListener {
    /**
     * Public so MainMenuItemClickListener can reach the activity through its owner.
     */
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(activity, view);
        popup.getMenuInflater()
                .inflate(R.menu.fragment_main,
                        popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(new MainMenuItemClickListener(this));
    }
}
