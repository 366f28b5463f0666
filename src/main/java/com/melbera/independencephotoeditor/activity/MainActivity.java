/*
 * Home screen: it shows a grid of app entries from JSON cached under "splash1_json", a native ad,
 * and buttons whose clicks go to listener classes that call back through the static accessors.
 * onCreate requests storage permissions, wires the views and runs checkSplashTime, which applies
 * the six-hour cache-or-fetch rule using the stamp under "time_of_get_app_splash". It also starts
 * FetchAdsTask depending on the "gm" state, then builds and sends a native ad request. A return
 * from request 1000 with result 50 shows the ad container and loads an interstitial. Back press
 * needs a second press to exit when no exit JSON is cached and the device is offline; otherwise it
 * hands over to BackActivity.
 */
package com.melbera.independencephotoeditor.activity;

import Ha.i_2;

import Ja.c_2;
import Ja.j_2;

import app.listeners.MainAdFailCallback;
import app.listeners.MainHideProgressTask;
import app.listeners.MainInterstitialListener;
import app.listeners.MainItemClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MainMyCreationClickListener;
import app.listeners.MainNativeAdListener;
import app.listeners.MainNoopAdCallback;
import app.listeners.MainRateClickListener;
import app.listeners.MainResetFlagTask;
import app.listeners.MainSetAdapterTask;
import app.listeners.MainSplashRequestTask;
import app.listeners.MainStoragePermissionListener;

import common.AppUrls;

import utils.FetchAdsTask;
import utils.PreferenceHelper;

import U.Q_2;

import adapters.ImageListAdapter;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.melbera.independencephotoeditor.R;
import com.melbera.independencephotoeditor.mSelectFrameActivity;

import db.As;
import db.Ks;
import db.gv;
import db.hs;
import db.lz;
import db.pw;
import db.vv;
import db.ww;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public int launchCount = 0;
    /**
     * Static, like prefs, so the editor and preferences outlive the activity instance that set
     * them.
     */
    public static SharedPreferences.Editor prefsEditor;
    /**
     * Milliseconds between now and the stored splash stamp, kept from the last checkSplashTime
     * that parsed both times.
     */
    public long previousTime = 0;
    public int hoursSinceSplash = 0;
    public PreferenceHelper preferenceHelper;
    public GridView gridView;
    /**
     * Parallel lists: index i of icons, names and links is one entry. They are static and shared,
     * and loadSplashData refills them.
     */
    public static ArrayList<String> photoIcons = new ArrayList<>();
    public static ArrayList<String> photoNames = new ArrayList<>();
    public static ArrayList<String> photoLinks = new ArrayList<>();
    public LinearLayout adLayout, adMobLayout;
    public RelativeLayout adContainer;
    public static SharedPreferences prefs;
    /**
     * Value of the "gm" preference: empty before the first run, "0" while the one-time
     * FetchAdsTask is still due, and "1" once it has been started.
     */
    public String adsFetchState;
    public ImageView menuButton, rateButton, myCreationButton, startButton;
    /**
     * While true, an empty "data" array in loadSplashData starts no new fetch; listeners set it
     * through setRetryPending.
     */
    public boolean retryPending = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 50 is the result MyCreationActivity sets on back press; any other result or request
            // code does nothing.
            case 1000:
                if (resultCode == 50) {
                    adContainer.setVisibility(View.VISIBLE);
                    // MainHideProgressTask is posted to run 5000 ms later on this thread's looper,
                    // whether or not the interstitial loads.
                    new Handler().postDelayed(new MainHideProgressTask(this), 5000);
                    // A new interstitial is created on each such return, replacing the previous
                    // field value; listeners read it through getInterstitialAd.
                    interstitialAd = new InterstitialAd(this, getString(R.string.fb_ad_interstitial));
                    interstitialAd.setAdListener(new MainInterstitialListener(this));
                    interstitialAd.loadAd();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        // Runtime permissions exist from API 23 (M); below that, the manifest grant covers
        // storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            List<String> mPermissionList = new ArrayList<>();

            if (!collectMissingPermission(mPermissionList, Manifest.permission.READ_EXTERNAL_STORAGE))
                permissions.add("Read Storage");
            if (!collectMissingPermission(mPermissionList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                permissions.add("Write Storage");
            // Only permissions not yet granted are requested, together in one dialog with request
            // code 124.
            if (mPermissionList.size() > 0) {
                requestPermissions(mPermissionList.toArray(new String[mPermissionList.size()]), 124);
            }
        }
        // preferenceHelper and gridView must be set before checkSplashTime below, which reads the
        // helper and, through loadSplashData, the grid.
        preferenceHelper = PreferenceHelper.getInstance(this);
        gridView = findViewById(R.id.grid_view);
        adLayout = findViewById(R.id.ad_layout);
        LinearLayout buttonLayout = findViewById(R.id.button_layout);

        menuButton = findViewById(R.id.menu);
        menuButton.setOnClickListener(new MainMenuClickListener(this));
        rateButton = findViewById(R.id.rate_us);
        rateButton.setOnClickListener(new MainRateClickListener(this));
        myCreationButton = findViewById(R.id.my_creation);
        myCreationButton.setOnClickListener(new MainMyCreationClickListener(this));

        checkSplashTime();
        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        adsFetchState = prefs.getString("gm", "");
        // On the first run "gm" is absent, so it is set to "0" and re-read; commit writes
        // synchronously.
        if (launchCount == 0 && adsFetchState.equals("")) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("gm", "0");
            editor.commit();
            adsFetchState = prefs.getString("gm", "");
        }

        // An offline launch leaves "gm" at "0", so the task is tried again on a later onCreate.
        if (isNetworkAvailable()) {
            try {
                if (adsFetchState.equals("0")) {
                    new FetchAdsTask(getApplicationContext()).execute(getString(R.string.flower_Json_url));
                    // "gm" becomes "1" right after the task is started, whatever its outcome, so
                    // it is not started again. An exception from execute is swallowed and leaves
                    // "gm" at "0".
                    prefsEditor = prefs.edit();
                    prefsEditor.putString("gm", "1");
                    prefsEditor.commit();
                }
            } catch (Exception e) {
            }
        }

        adMobLayout = findViewById(R.id.adMobView);
        startButton = findViewById(R.id.start_button);
        startButton.setOnClickListener(new MainStoragePermissionListener(this));
        adContainer = findViewById(R.id.adContainer);

        // Builds a native ad loader for the admob_native_ad unit in steps. A listener, an options
        // object and a failure callback are each passed to the builder; then the loader is built
        // and one request is sent. Each step catches RemoteException and logs it with its own
        // message, so a failure in one step still lets the later steps run.
        String adUnitId = getResources().getString(R.string.admob_native_ad);
        Q_2.a(this, "context cannot be null");
        Ks adLoaderBuilder = As.a.c.a(this, adUnitId, new lz());
        MainNativeAdListener nativeAdListener = new MainNativeAdListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.a(new ww(nativeAdListener));
        } catch (RemoteException e) {
            Q_2.c("Failed to add google native ad listener", e);
        }
        Ha.j_2.a_2 videoOptionsBuilder = new Ha.j_2.a_2();
        Ha.j_2 videoOptions = new Ha.j_2(videoOptionsBuilder, null);
        c_2.a_2 adOptionsBuilder = new c_2.a_2();
        adOptionsBuilder.a(videoOptions);
        c_2 adOptions = adOptionsBuilder.a();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.a(new gv(adOptions));
        } catch (RemoteException e) {
            Q_2.c("Failed to specify native ad options", e);
        }
        MainAdFailCallback adListener = new MainAdFailCallback(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.a(new hs(adListener));
        } catch (RemoteException e) {
            Q_2.c("Failed to set AdListener.", e);
        }
        Ha.b_2 adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = new Ha.b_2(this, adLoaderBuilder.xa());
        } catch (RemoteException e) {
            Q_2.b("Failed to build AdLoader.", e);
            adLoader = null;
        }
        adLoader.a(new Ha.c_2.a_2().a());
    }

    // Static accessors used by the listener classes
    public static void callShareImage(MainActivity activity) {
        activity.shareImage();
    }

    public static void callPopulateNativeAd(MainActivity activity, j_2 nativeAd, UnifiedNativeAdView adView) {
        activity.populateNativeAd(nativeAd, adView);
    }

    /**
     * Gives listeners the AppCompatActivity handling, which this class's own onOptionsItemSelected
     * never reaches because it returns true in every case.
     */
    public static boolean callSuperOptionsItemSelected(MainActivity activity, MenuItem menuItem) {
        return activity.superOnOptionsItemSelected(menuItem);
    }

    /**
     * Returns the stored value so the caller can use the assignment in an expression.
     */
    public static boolean setRetryPending(MainActivity activity, boolean retryPending) {
        activity.retryPending = retryPending;
        return retryPending;
    }

    public static void callOpenWebLink(MainActivity activity) {
        activity.openWebLink();
    }

    public static RelativeLayout getAdContainer(MainActivity activity) {
        return activity.adContainer;
    }

    public static InterstitialAd getInterstitialAd(MainActivity activity) {
        return activity.interstitialAd;
    }

    public static void callOpenFrameSelector(MainActivity activity) {
        activity.openFrameSelector();
    }

    public static PreferenceHelper getPreferenceHelper(MainActivity activity) {
        return activity.preferenceHelper;
    }

    public static void callCheckSplashTime(MainActivity activity) {
        activity.checkSplashTime();
    }

    /**
     * Adds the permission to the list when it is not granted. It returns false only when the
     * permission is not granted and no rationale should be shown, which on Android covers the
     * first request and a refusal with "don't ask again". The granted, pre-M and rationale-due
     * cases return true.
     */
    public final boolean collectMissingPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
                if (!shouldShowRequestPermissionRationale(permission)) {
                    return false;
                }

            }

        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fragment_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled;
        // Every branch ends in true, marking the item as handled.
        switch (menuItem.getItemId()) {
            // WebActivity opens only when online; otherwise a toast is shown.
            case R.id.app_more:
                if (isNetworkAvailable()) startActivity(new Intent(getApplicationContext(), WebActivity.class));
                else Toast.makeText(MainActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                handled = true;
                break;

            case R.id.share:
                // On API 23+ without read permission, it requests the permission with code 3 and
                // returns without sharing, so the user must pick Share again after granting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                        }
                        return true;
                    }
                    shareImage();
                    handled = true;
                } else {
                    shareImage();
                    handled = true;
                }

                break;

            case R.id.rate:
                if (isNetworkAvailable()) openWebLink();
                else Toast.makeText(MainActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                handled = true;
                break;

            // Unlike R.id.rate this needs no network check; a missing store app is handled inside
            // openMarketPage.
            case R.id.action_rate:
                openMarketPage();
                handled = true;
                break;

            default:
                handled = true;
                break;
        }
        return handled;
    }

    public void openMarketPage() {
        // The market: scheme needs an installed store app. With none, startActivity throws
        // ActivityNotFoundException and a toast is shown instead.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException activityNotFoundException) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }

    }

    public final void openWebLink() {
        // AppUrls.acLink may have been replaced by loadSplashData with the "ac_link" value from
        // the cached JSON.
        Uri uri = Uri.parse(AppUrls.acLink);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public final void openFrameSelector() {
        Intent intent = new Intent(this, mSelectFrameActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Example: with no cached exit JSON and no network, the first press sets exitPrompted,
        // shows a toast and posts MainResetFlagTask for 2000 ms later. A second press before that
        // task runs exits through super. With cached exit JSON or a network, BackActivity opens
        // and this activity finishes.
        if (TextUtils.isEmpty(preferenceHelper.get("exit_json")) && !isNetworkAvailable()) {
            if (exitPrompted) {
                super.onBackPressed();
                return;
            }
            exitPrompted = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new MainResetFlagTask(this), 2000);
        } else {
            startActivity(new Intent(MainActivity.this, BackActivity.class));
            finish();
        }

    }

    /**
     * Set by the first back press of the double-press exit; MainResetFlagTask is handed this
     * activity to run 2 s later.
     */
    public boolean exitPrompted = false;

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Same rule as the exit screen, with its own stamp: under six whole hours since
     * "time_of_get_app_splash", or offline, it loads the cache; otherwise it fetches. Example: a
     * stamp 6 h 10 min old gives 22,200,000 ms / 3,600,000 = 6, so when online it fetches. A
     * missing or unparsable stamp throws during parsing and counts as 0 hours.
     */
    public final void checkSplashTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String time = sdf.format(calendar.getTime());
        String time_of_get_app_splash = preferenceHelper.get("time_of_get_app_splash");
        try {
            // Re-parsing the formatted current time drops milliseconds, so both sides have
            // whole-second precision.
            Date date = sdf.parse(time);
            Date split_time = sdf.parse(time_of_get_app_splash);
            previousTime = date.getTime() - split_time.getTime();
            hoursSinceSplash = (int) (previousTime / (1000 * 60 * 60));    // div by sec,mins,hours
        } catch (Exception e) {
            e.printStackTrace();
            hoursSinceSplash = 0;
        }
        // && binds before ||, so this reads (0 <= hours < 6) or offline. A stamp in the future
        // gives a negative value and fetches when online.
        if (hoursSinceSplash >= 0 && hoursSinceSplash < 6 || !isNetworkAvailable()) {
            // If 6 hour isn't passed from previous time then show previous saved data
            loadSplashData();
        } else {
            // If 6 hour is passed from previous time then fetch new data in the background
            fetchRemoteDataAsync();
        }
    }

    /**
     * The pattern must match checkSplashTime's parser; otherwise every check counts as 0 hours.
     */
    public void saveSplashTime() {
        Calendar calendar = Calendar.getInstance();
        String time = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(calendar.getTime());
        preferenceHelper.put("time_of_get_app_splash", time);
    }

    /**
     * Starts a new thread on each call, with nothing here preventing overlapping fetches.
     */
    public final void fetchRemoteDataAsync() {
        new Thread(new MainSplashRequestTask(this)).start();
    }

    public final void shareImage() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        String shareBody = AppUrls.shareText;
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // Each share inserts a fresh copy of share_image into the MediaStore and attaches its
        // content Uri together with AppUrls.shareText.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.share_image);
        String imageUrl = MediaStore.Images.Media.insertImage(getContentResolver(), bm, null, null);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUrl));
        startActivity(Intent.createChooser(sharingIntent, "Share Image using"));
    }

    public final void loadSplashData() {
        String splos_json= preferenceHelper.get("splash1_json");
        if (!TextUtils.isEmpty(splos_json)) {
            try {
                JSONObject obj = new JSONObject(splos_json);

                // optString returns an empty string for a missing key, so only non-empty values
                // replace the current AppUrls links. These run before "data" is read, so they
                // apply even when that read throws.
                if (obj.optString("ac_link")!= null && !TextUtils.isEmpty(obj.optString("ac_link"))) {
                    AppUrls.acLink = obj.optString("ac_link");
                }

                if (obj.optString("privacy_link")!= null && !TextUtils.isEmpty(obj.optString("privacy_link"))) {
                    AppUrls.privacyLink = obj.optString("privacy_link");
                }

                // A missing "data" key throws JSONException; it is printed, and neither the grid
                // nor a fetch is started, though the item click listener is still set.
                JSONArray mainArray1=obj.getJSONArray("data");

                if(mainArray1.length()!=0){

                    // Cleared only when entries exist, so an empty array keeps the previous lists.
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
                        photoIcons.add(AppUrls.iconUrl + photoIcon);
                        photoNames.add(photoName);
                        photoLinks.add(photoLink);
                    }
                    final ImageListAdapter adapter = new ImageListAdapter(MainActivity.this, photoLinks, photoIcons, photoNames);
                    // runOnUiThread runs the task immediately on the UI thread or posts it from
                    // another thread.
                    runOnUiThread(new MainSetAdapterTask(this, adapter));
                }else {
                    // For an empty array it fetches unless retryPending is set; an empty cache
                    // below fetches regardless of the flag.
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
        // Set on every call, even when no entries were loaded.
        gridView.setOnItemClickListener(new MainItemClickListener(this));
    }

    /**
     * Fills a UnifiedNativeAdView from the loaded ad. It picks the media or image view, registers
     * the asset views and fills the text fields. It then hides absent optional assets and
     * registers the ad last with setNativeAd.
     */
    public final void populateNativeAd(j_2 nativeAd, UnifiedNativeAdView adView) {

        i_2 videoController = nativeAd.f();

        videoController.a(new MainNoopAdCallback(this));


        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);

        // When videoController.a() is true, the MediaView is used and the image view hidden.
        // Otherwise the image view shows the drawable from the first element of b and the
        // MediaView is hidden.
        if (videoController.a()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);

        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(((vv) ((pw) nativeAd).b.get(0)).b);
        }

        // Asset views are registered on adView before setNativeAd, so the ad is bound to them.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.b());

        TextView bodyView = (TextView) adView.getBodyView();
        pw nativeadData = (pw) nativeAd;
        // callToAction starts as null, so a RemoteException below leaves the button text empty;
        // body is set to null in the same case.
        String callToAction = null;
        String body;
        // Body and call to action are read through a remote interface that may fail
        try {
            if (false) {
                throw (RemoteException) null;
            }
            body = nativeadData.a.G();
        } catch (RemoteException e) {
            Q_2.b("", e);
            body = null;
        }
        bodyView.setText(body);
        Button callToActionView = (Button) adView.getCallToActionView();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            callToAction = nativeadData.a.F();
        } catch (RemoteException e) {
            Q_2.b("", e);
        }
        callToActionView.setText(callToAction);

        // An absent icon, price or store is hidden with GONE; an absent rating or advertiser uses
        // INVISIBLE, which keeps its space in the layout.
        if (nativeadData.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeadData.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.c() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.c());
        }
        if (nativeAd.e() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.e());
        }
        if (nativeAd.d() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.d().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after all views are filled and registered, binding the ad to this view.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Exposes super.onOptionsItemSelected for callSuperOptionsItemSelected, since a static method
     * cannot call super on an instance.
     */
    private boolean superOnOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

}
