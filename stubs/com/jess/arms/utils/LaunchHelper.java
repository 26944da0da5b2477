// Small replacement of an MVPArms helper (library not served) that the first-launch dialog hands its activity to.
// Its work is not known from the code; it only keeps the activity it was given.
package com.jess.arms.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class LaunchHelper {
    private static final LaunchHelper INSTANCE = new LaunchHelper();

    private WeakReference<Activity> activity;

    private LaunchHelper() {
    }

    public static LaunchHelper getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
