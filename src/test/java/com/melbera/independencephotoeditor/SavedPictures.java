package com.melbera.independencephotoeditor;

import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import common.AppUrls;

/** The saved-pictures folder in the current test's external storage. */
public final class SavedPictures {

    /**
     * FileProvider caches its roots per authority in a static map that outlives Robolectric's
     * per-test external storage folder, so the cache is cleared first.
     */
    public static File folder() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        File dir = new File(Environment.getExternalStorageDirectory(), AppUrls.folderName);
        dir.mkdirs();
        return dir;
    }
}
