package com.syrano.sdk.core.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Cache folder of the SDK on the external storage.
 */
public class FileUtil {

    private static final String CACHE_DIRECTORY = "/cacheOnprint";

    public static void createCacheDirectoryIfNecessary(Context context) {
        createCacheSubDirectoryIfNecessary(context, CACHE_DIRECTORY);
    }

    /**
     * @param subDirectory a path under the external storage, e.g. "/cacheOnprint/files/"
     */
    public static void createCacheSubDirectoryIfNecessary(Context context, String subDirectory) {
        // The path is under the external storage root, not under the app's own folder.
        File directory = new File(Environment.getExternalStorageDirectory(), subDirectory);
        // An existing folder is left as is, and mkdirs also makes missing parents. A failure is
        // only logged.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            Log.e("FileUtil", "Cannot create " + directory);
        }
    }

    public static boolean deleteFile(String path) {
        // Returns false when the file is missing or cannot be deleted.
        return new File(path).delete();
    }
}
