package com.melbera.independencephotoeditor.cropImage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melbera.independencephotoeditor.MainActivity;
import com.melbera.independencephotoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crop step: the picture named by the "uri" extra under a square window the user drags; Done
 * writes the window's part, scaled to OUTPUT_SIDE, to a file in the app's storage and opens the
 * editor with its "path".
 */
public class CropActivity extends AppCompatActivity implements View.OnClickListener {
    static final int MAX_SIDE = 2048;
    /** The editor's mask pictures are this size and are drawn unscaled over the photo. */
    static final int OUTPUT_SIDE = 600;

    public CropView cropView;
    public Bitmap bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        cropView = findViewById(R.id.cropView);
        findViewById(R.id.cropDone).setOnClickListener(this);
        bitmap = decode(Uri.parse(getIntent().getStringExtra("uri")));
        if (bitmap == null) {
            Toast.makeText(this, "Can't open this picture", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        cropView.setBitmap(bitmap);
    }

    /** Decodes the picture, halved until its longer side is at most MAX_SIDE; null if unreadable. */
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onClick(View view) {
        Rect r = cropView.getCropRect();
        Bitmap cropped = Bitmap.createScaledBitmap(Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height()), OUTPUT_SIDE, OUTPUT_SIDE, true);
        File file = new File(getFilesDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Can't save the picture", Toast.LENGTH_LONG).show();
            return;
        }
        startActivity(new Intent(this, MainActivity.class).putExtra("path", file.getPath()));
    }
}
