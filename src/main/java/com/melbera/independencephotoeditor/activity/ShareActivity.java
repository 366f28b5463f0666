/*
 * Shows the last saved picture, sends it through the system share chooser, and hosts an
 * interstitial and a native ad. onCreate loads the picture with Glide from AppUrls.scannedPath and
 * shows the progress overlay. It then schedules a task to hide the overlay and starts loading both
 * ads, each with a listener built from this activity. The static getters and populateNativeAd give
 * those listener classes access to the fields. Each view field is assigned in onCreate before the
 * load call whose listener is created after it.
 */
package com.melbera.independencephotoeditor.activity;

import app.listeners.ShareHideProgressTask;
import app.listeners.ShareInterstitialListener;
import app.listeners.ShareNativeAdListener;

import common.AppUrls;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.melbera.independencephotoeditor.R;

import java.io.File;

/**
 * Share screen, opened after the editor saved a picture: shows AppUrls.scannedPath with a share
 * button, a progress overlay until the interstitial shows or the delay ends, and a native ad.
 */
public class ShareActivity extends AppCompatActivity {
    public final String TAG = "ShareActivity";
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public RelativeLayout progressView;
    public LinearLayout nativeAdContainer;
    public ImageView pictureView;
    public ImageView shareButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        pictureView = findViewById(R.id.share_picture);
        // The image is loaded straight from the saved file path, so this screen depends on the
        // editor having set scannedPath first.
        Glide.with(this).load(new File(AppUrls.scannedPath)).into(pictureView);

        shareButton = findViewById(R.id.share_button);
        shareButton.setOnClickListener(v -> shareImage());

        // Shown at start, hidden by the interstitial once it shows or after 5000 ms.
        progressView = findViewById(R.id.share_progress);
        progressView.setVisibility(View.VISIBLE);
        // A Handler built without a looper binds to the calling thread's looper, here the main
        // thread, so the hide task runs on the UI thread.
        new Handler().postDelayed(new ShareHideProgressTask(this), 5000);
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_ad_interstitial));
        interstitialAd.setAdListener(new ShareInterstitialListener(this));
        interstitialAd.loadAd();

        nativeAdContainer = findViewById(R.id.native_ad_container);
        nativeAd = new NativeAd(this, getString(R.string.fb_ad_native));
        nativeAd.setAdListener(new ShareNativeAdListener(this));
        nativeAd.loadAd();
    }

    /** Sends the saved picture as My Creation's share does. */
    public void shareImage() {
        // ACTION_SEND with a wildcard image type offers the picture to any app that accepts
        // images; EXTRA_TEXT adds the store link and creator name as a caption.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT, AppUrls.appLink + " Create By : " + AppUrls.creatorName);
        // A FileProvider content URI lets the receiving app read the file; the authority must
        // match a provider declared in the manifest, and the file must lie in a path that provider
        // exposes, or getUriForFile throws IllegalArgumentException.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this,
                "com.melbera.independencephotoeditor.provider", new File(AppUrls.scannedPath)));
        startActivity(Intent.createChooser(share, "Share Image using"));
    }

    /**
     * The static accessors let the listener classes reach these fields through the activity they
     * were given.
     */
    public static View getProgressView(ShareActivity activity) {
        return activity.progressView;
    }

    public static NativeAd getNativeAd(ShareActivity activity) {
        return activity.nativeAd;
    }

    public static View getNativeAdContainer(ShareActivity activity) {
        return activity.nativeAdContainer;
    }

    /** Fills the ad views in the container with the ad's texts and shows the container. */
    public static void populateNativeAd(ShareActivity activity, NativeAd ad) {
        ((TextView) activity.findViewById(R.id.native_ad_headline)).setText(ad.getAdvertiserName());
        ((TextView) activity.findViewById(R.id.native_ad_body)).setText(ad.getAdBodyText());
        ((Button) activity.findViewById(R.id.native_ad_call_to_action)).setText(ad.getAdCallToAction());
        // This runs after the headline, body and call-to-action texts are set, so the container is
        // shown already filled.
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
    }
}
