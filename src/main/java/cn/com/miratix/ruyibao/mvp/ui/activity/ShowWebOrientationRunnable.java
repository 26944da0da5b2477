/*
 * Applies the orientation value sent for ShowWebActivity. It locks the activity to portrait for
 * "0" and to landscape for any other value.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.pm.ActivityInfo;

class ShowWebOrientationRunnable implements Runnable {
    
    final ShowWebActivity.ShowWebActivityContext showWebActivity;
    
    final String orientationValue;
    
    ShowWebOrientationRunnable(ShowWebActivity.ShowWebActivityContext showWebActivity, String orientationValue) {
        this.showWebActivity = showWebActivity;
        this.orientationValue = orientationValue;
    }
    
    @Override
    public void run() {
        // The value is the receiver of equals, so a null value throws NullPointerException here.
        // ShowWebFlagRunnable, by contrast, treats null as landscape.
        if (orientationValue.equals("0")) {
            showWebActivity.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            showWebActivity.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
