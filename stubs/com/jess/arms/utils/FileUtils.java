// Small replacement of an MVPArms file helper (library not served): where a saved picture lives.
package com.jess.arms.utils;

import android.content.Context;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /** The path of fileName in the app's files folder, where screen captures are saved. */
    public static String getImagePath(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName).getAbsolutePath();
    }
}
