// Small replacement of an MVPArms launcher-badge helper (library not served): broadcasts the app icon's count.
package com.jess.arms.utils;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.integration.AppManager;

public final class BadgeUtils {
    public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    private BadgeUtils() {
    }

    /** Sends the launchers' badge broadcast with the count, the package and the launcher class. */
    public static void setAppBadgeCount(int count) {
        Application app = AppManager.getAppManager().getApplication();
        if (app == null) {
            return;
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", app.getPackageName());
        if (launch != null && launch.getComponent() != null) {
            intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        }
        app.sendBroadcast(intent);
    }
}
