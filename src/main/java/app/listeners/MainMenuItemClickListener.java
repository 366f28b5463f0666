/*
 * Handles taps on MainActivity's popup menu: the item id is checked against each known id in turn
 * and runs that item's action, rating, sharing, a web link or the more-apps page. Sharing first
 * checks read-storage permission, and both link items first check the network. The return value
 * always comes from the activity's superclass item handling.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.melbera.independencephotoeditor.R;
import com.melbera.independencephotoeditor.activity.MainActivity;
import com.melbera.independencephotoeditor.activity.WebActivity;

public class MainMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    private final MainMenuClickListener owner;

    public MainMenuItemClickListener(MainMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The checks are separate ifs rather than else-ifs, but a menu item has one id, so at most
        // one branch runs.
        if (menuItem.getItemId() == R.id.action_rate) {
            owner.activity.openMarketPage();
        }
        if (menuItem.getItemId() == R.id.share) {
            // Below API 23 permissions are granted at install, so sharing goes ahead; on 23 and up
            // a missing grant is requested with code 3 and the share is not run here.
            if (Build.VERSION.SDK_INT < 23 || owner.activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0) {
                MainActivity.callShareImage(owner.activity);
            } else if (owner.activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
                owner.activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"},3);
            }
        }
        if (menuItem.getItemId() == R.id.rate) {
            if (owner.activity.isNetworkAvailable()) {
                MainActivity.callOpenWebLink(owner.activity);
            } else {
                Toast.makeText(owner.activity, "No Internet Connection..", Toast.LENGTH_SHORT).show();
            }
        }
        if (menuItem.getItemId() == R.id.app_more) {
            if (owner.activity.isNetworkAvailable()) {
                owner.activity.startActivity(new Intent(owner.activity.getApplicationContext(), WebActivity.class));
            } else {
                Toast.makeText(owner.activity, "No Internet Connection..", Toast.LENGTH_SHORT).show();
            }
        }
        // Every tap, whether a branch above handled it or not, ends in the superclass handler's
        // return value.
        return MainActivity.callSuperOptionsItemSelected(owner.activity, menuItem);
    }

}
