/*
 * Records on the activity whether the web page asked for landscape. It runs as a posted task and
 * sets the activity's isLandscape field from the orientation value it was built with.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

class ShowWebFlagRunnable implements Runnable {
    
    final ShowWebActivity.ShowWebActivityContext showWebActivity;
    
    /**
     * Uses the same "0" convention as ShowWebOrientationRunnable, so isLandscape agrees with the
     * requested screen orientation for non-null values.
     */
    final String orientationValue;
    
    ShowWebFlagRunnable(ShowWebActivity.ShowWebActivityContext showWebActivity, String orientationValue) {
        this.showWebActivity = showWebActivity;
        this.orientationValue = orientationValue;
    }
    
    @Override
    public void run() {
        // "0" stands for portrait, any other value for landscape
        showWebActivity.activity.isLandscape = !"0".equals(orientationValue);
    }
}
