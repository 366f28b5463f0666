/*
 * Shows an exit screen with a grid of app entries read from JSON cached in preferences under
 * "exit_json". onCreate wires the two option views to listeners and then calls checkExitTime. That
 * method compares the current time with the timestamp stored under "time_of_get_app_EXIT". If the
 * stamp is under six hours old, or there is no network, showExitAds shows the cache; otherwise
 * BackExitTask runs on a new thread. showExitAds refills three static parallel lists and posts an
 * adapter over them to the UI thread. It starts a fetch when the cache is empty, or when its
 * "data" array is empty and retryPending is false.
 */
package com.melbera.independencephotoeditor.activity;

import utils.PreferenceHelper;

import app.listeners.BackCloseListener;
import app.listeners.BackExitTask;
import app.listeners.BackItemClickListener;
import app.listeners.BackSetAdapterTask;
import app.listeners.BackToMainListener;

import adapters.ImageListAdapter;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.melbera.independencephotoeditor.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackActivity extends AppCompatActivity {
    public PreferenceHelper preferenceHelper;
    public int hoursSinceExit;
    public TextView firstOption, secondOption;
    public GridView gridView;
    /**
     * Parallel lists: index i of photoIcons, photoNames and photoLinks describes the same entry.
     * Being static, they are shared by all instances and refilled by showExitAds.
     */
    public static ArrayList<String> photoIcons = new ArrayList<>();
    public static ArrayList<String> photoNames = new ArrayList<>();
    public static ArrayList<String> photoLinks = new ArrayList<>();

    // Static accessors used by the listener classes
    public static PreferenceHelper getPreferenceHelper(BackActivity activity) {
        return activity.preferenceHelper;
    }

    /**
     * Returns the value it stores, so a caller can set the flag and use it in one expression.
     */
    public static boolean setRetryPending(BackActivity activity, boolean retryPending) {
        activity.retryPending = retryPending;
        return retryPending;
    }

    public static void callCheckExitTime(BackActivity activity) {
        activity.checkExitTime();
    }

    /**
     * True only when an active network exists and reports connected or connecting; no active
     * network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back_activity);
        preferenceHelper = PreferenceHelper.getInstance(this);

        // Only the presence of the extra is checked, not its value.
        if (getIntent().hasExtra("fromNotification")) {
            findViewById(R.id.back_bar).setVisibility(View.GONE);

        }

        firstOption = findViewById(R.id.no);
        secondOption = findViewById(R.id.yes);
        firstOption.setOnClickListener(new BackCloseListener(this));
        secondOption.setOnClickListener(new BackToMainListener(this));
        gridView = findViewById(R.id.exit_grid_view);
        // Must run after gridView is assigned, since showExitAds sets the grid's item click
        // listener at its end.
        checkExitTime();
    }

    /**
     * Hours are whole hours by integer division. A stamp 7 h 30 min old gives 27,000,000 ms /
     * 3,600,000 = 7, so when online it fetches; 5 h 59 min gives 5 and uses the cache. A missing
     * or unparsable stamp makes parsing throw, which sets the hours to 0 and so also uses the
     * cache.
     */
    public final void checkExitTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String time = sdf.format(calendar.getTime());
        String time_of_get_app_splash = preferenceHelper.get("time_of_get_app_EXIT");
        try {
            // Formatting and then parsing the current time drops milliseconds, so both dates
            // compared have whole-second precision.
            Date date = sdf.parse(time);
            Date split_time = sdf.parse(time_of_get_app_splash);
            long dateDifference = date.getTime() - split_time.getTime();
            hoursSinceExit = (int) (dateDifference / (1000 * 60 * 60));    // div by sec,mins,hours
        } catch (Exception e) {
            e.printStackTrace();
            hoursSinceExit = 0;
        }
        // && binds before ||, so this reads (0 <= hours < 6) or offline. A negative value, meaning
        // the stamp is later than now, falls to the fetch branch when online.
        if (hoursSinceExit >= 0 && hoursSinceExit < 6 || !isNetworkAvailable()) {
            // If 6 hour isn't passed from previous time then show previous saved data
            showExitAds();
        } else {
            // If 6 hour is passed from previous time then fetch new data in the background
            fetchRemoteDataAsync();
        }
    }

    public void saveExitTime() {
        Calendar calendar = Calendar.getInstance();
        String time = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(calendar.getTime());
        // The pattern must match the one checkExitTime parses, or every later check fails to parse
        // and counts as 0 hours.
        preferenceHelper.put("time_of_get_app_EXIT", time);
    }

    public final void fetchRemoteDataAsync() {
        // Each call starts a new thread; nothing here stops two fetches from running at once.
        new Thread(new BackExitTask(this)).start();
    }

    /**
     * While true, an empty "data" array in showExitAds starts no fetch; an empty or missing
     * "exit_json" still does.
     */
    public boolean retryPending = false;

    public final void showExitAds() {
        String splos_json= preferenceHelper.get("exit_json");
        if (!TextUtils.isEmpty(splos_json)) {
            try {
                JSONObject jsonObject = new JSONObject(splos_json);
                // A missing "data" key throws JSONException, caught below, so nothing is shown and
                // no fetch starts.
                JSONArray mainArray1=jsonObject.getJSONArray("data");
                if(mainArray1.length()>0) {
                    // Cleared only when new entries exist, so an empty array leaves the previous
                    // entries in the lists.
                    photoIcons.clear();
                    photoNames.clear();
                    photoLinks.clear();

                    for (int i = 0; i < mainArray1.length(); i++) {
                        JSONObject object = mainArray1.getJSONObject(i);
                        String photoName = object.getString("application_name");
                        String photoLink = object.getString("application_link");
                        String photoIcon = object.getString("icon");

                        System.out.println("photo_name -" + photoName);
                        System.out.println("photo_link -" + photoLink);
                        System.out.println("photo_icon -" + photoIcon);

                        // "icon" holds only a file name. The full URL is built from the
                        // AppUrls.iconUrl setting.
                        photoIcons.add(common.AppUrls.iconUrl + photoIcon);
                        photoNames.add(photoName);
                        photoLinks.add(photoLink);
                    }
                    // The adapter receives the static lists themselves, in the order links, icons,
                    // names.
                    final ImageListAdapter adapter = new ImageListAdapter(BackActivity.this, photoLinks, photoIcons, photoNames);
                    // runOnUiThread runs the task at once when already on the UI thread and posts
                    // it otherwise.
                    runOnUiThread(new BackSetAdapterTask(this, adapter));
                }else {
                    if (!retryPending) {
                        fetchRemoteDataAsync();
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            fetchRemoteDataAsync();
        }
        // Set on every call, including when nothing was loaded.
        gridView.setOnItemClickListener(new BackItemClickListener(this));

    }

    /**
     * Empty body with no super call, so the system back key never closes this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
