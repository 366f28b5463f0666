/*
 * Stand-in for the Google Mobile Ads SDK (obfuscated internal name), which is not served here:
 * no network, no ad content.
 */
package db;

import android.graphics.drawable.Drawable;

import formats.AdAssets;

/** A native-ad image; this stand-in never has a picture, so the drawable stays null. */
public class vv extends AdAssets.AdAsset {
    public Drawable b;
}
