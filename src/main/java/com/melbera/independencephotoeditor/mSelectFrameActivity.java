/*
 * A screen with a grid of frames. On create it shows a loading overlay that a posted
 * LoadingHideTask runs against five seconds later, starts loading an interstitial ad, and binds
 * IconAdapter and GridItemClickListener to the grid. The static helpers getLoadingLayout and
 * startImagePicker expose the overlay and the gallery picker to code outside this class. When an
 * image is picked, its URI is stored in a static field and CropActivity is started with it.
 */
package com.melbera.independencephotoeditor;

import listeners.GridItemClickListener;
import listeners.FrameInterstitialListener;
import listeners.LoadingHideTask;

import adapters.IconAdapter;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.melbera.independencephotoeditor.cropImage.CropActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

public class mSelectFrameActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView mImport;
    public GridView mRecyclerView;
    public IconAdapter imageAdapter;
    public InterstitialAd interstitialAd;
public RelativeLayout rl;
    /**
     * Static, so it is shared by all instances and outlives this activity; only onActivityResult
     * assigns it, on a successful pick.
     */
    public static Uri selectedImageUri;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mselect_frame);

        mImport = findViewById(R.id.mbackbtn);
        mImport.setOnClickListener(this);

        mRecyclerView = findViewById(R.id.mRecyclerView);
        rl = findViewById(R.id.mlodingLayout);
        rl.setVisibility(View.VISIBLE);
        // Handler() with no arguments binds to the calling thread's looper, which is the main
        // thread in onCreate.
        new Handler().postDelayed(new LoadingHideTask(this), 5000);

        // The ad placement ID comes from the string resource inst.
        interstitialAd = new InterstitialAd(this, getString(R.string.inst));
        interstitialAd.setAdListener(new FrameInterstitialListener(this));
        interstitialAd.loadAd();

        imageAdapter = new IconAdapter(mSelectFrameActivity.this);
        mRecyclerView.setAdapter(imageAdapter);
        mRecyclerView.setOnItemClickListener(new GridItemClickListener(mSelectFrameActivity.this));


    }

    public static RelativeLayout getLoadingLayout(mSelectFrameActivity activity) {
        return activity.rl;
    }

    public static void startImagePicker(mSelectFrameActivity activity) {
        activity.openImagePicker();
    }

    public final void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 34 must match the check in onActivityResult.
        startActivityForResult(intent, 34);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled pick, shows the not-picked toast.
        if (requestCode == 34 && resultCode == RESULT_OK) {
            try {
                selectedImageUri = data.getData();
                final InputStream imageStream = getContentResolver().openInputStream(selectedImageUri);
                // Decodes the whole image only to fail early on unreadable content; the bitmap is
                // discarded.
                BitmapFactory.decodeStream(imageStream);
                imageStream.close();
                Intent intent1 = new Intent(getApplicationContext(), CropActivity.class);
                // The URI travels as a string under the extra key uri, in addition to the static
                // field.
                intent1.putExtra("uri", selectedImageUri.toString());
                startActivity(intent1);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Only the back button is handled; clicks from other views are ignored.
            case R.id.mbackbtn:
                onBackPressed();
                break;
        }

    }
}
