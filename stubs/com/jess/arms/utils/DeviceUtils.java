// Small replacement of MVPArms' DeviceUtils (library not served).
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static boolean netIsConnected(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static void openBrowser(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
