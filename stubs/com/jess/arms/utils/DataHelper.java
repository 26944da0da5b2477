// Small replacement of MVPArms' DataHelper (library not served): values kept in the SharedPreferences file "config".
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class DataHelper {
    public static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** The stored text, or null. */
    public static String getStringSF(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static String getStringSF(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void setStringSF(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** The stored flag, or false. */
    public static boolean getBooleanSF(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void setBooleanSF(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** The stored number, or 0. */
    public static int getIntegerSF(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void setIntegerSF(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void clearShareprefrence(Context context) {
        prefs(context).edit().clear().apply();
    }
}
