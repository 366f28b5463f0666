package com.melbera.independencephotoeditor.activity;

import common.AppUrls;

import app.listeners.MyCreationBackListener;

import adapters.ImageGridAdapter;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.melbera.independencephotoeditor.R;

import java.io.File;
import java.util.Collections;

/**
 * Shows saved images from AppUrls.savedFiles in a grid that is rebuilt on every onResume. With
 * read permission, or below API 23, onResume rescans AppUrls.folderName on external storage
 * through loadCreations. Without it, onResume asks for the permission with code 5, and
 * onRequestPermissionsResult handles the answer. Back press returns result 50 to the caller.
 */
public class MyCreationActivity extends Activity {
    public ImageGridAdapter adapter;
    public ImageView emptyView;
    public GridView gridView;
    public ImageView backButton;
    /**
     * Set once the user refuses with no rationale due; after that, onResume stops requesting. It
     * is an instance field, so a new instance asks again.
     */
    public boolean permissionRefused;

    @Override
    public void onResume() {
        super.onResume();
        emptyView = findViewById(R.id.logo_view);
        gridView = findViewById(R.id.gv_creation);
        // Runs on every resume. While permission is missing, it only sends the request (unless the
        // user refused it for good), and the grid shows whatever savedFiles already held.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && !permissionRefused) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
            }
        } else {
            loadCreations();
        }

        // Checked before sorting; an empty list shows the logo view in place of the grid.
        if (AppUrls.savedFiles.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        }

        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new MyCreationBackListener(this));

        // Natural order followed by a reverse gives descending order in the grid.
        Collections.sort(AppUrls.savedFiles);
        Collections.reverse(AppUrls.savedFiles);

        // A new adapter is made on each resume over the shared static list.
        adapter = new ImageGridAdapter(this, AppUrls.savedFiles);
        gridView.setAdapter(adapter);
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 5:
                // On grant it rescans at once; the grid itself is built in onResume.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadCreations();
                } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
                        && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // On denial it asks again right away, as long as the permission is still not
                    // granted and the user has not chosen never to be asked again.
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
                } else {
                    permissionRefused = true;
                }
                break;
        }
    }


    public final void loadCreations() {
        // Cleared first, so a rescan replaces the shared list rather than appending to it.
        AppUrls.savedFiles.clear();
        AppUrls.scanDirectory(new File(Environment.getExternalStorageDirectory(), AppUrls.folderName + "/"));
    }

    @Override
    public void onBackPressed() {
        // Result 50 is what MainActivity checks in onActivityResult before showing its
        // interstitial.
        setResult(50);
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
    }
}
