/*
 * Sets a window's status bar colour on API 21 and up and does nothing on older versions.
 */
package cn.com.miratix.ruyibao.widget.status.bar.util;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status-bar helpers of the web pages.
 */
public class StatusBarHelper {

    /** Colours the activity's status bar (API 21 and up draws the bar's background itself). */
    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // A translucent status bar would ignore the colour, so that flag is cleared first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }
}
