package cn.com.miratix.ruyibao.mvp.ui.activity;

/**
 * Each run reloads the webView of the holder's activity; the runnable keeps no state
 * between runs.
 */
class ReloadWebRunnable implements Runnable {
    final ShowWebActivity.ShowWebActivityContext availableActivity;

    ReloadWebRunnable(final ShowWebActivity.ShowWebActivityContext availableActivity) {
        this.availableActivity = availableActivity;
    }

    @Override
    public void run() {
        availableActivity.activity.webView.reload();
    }
}
