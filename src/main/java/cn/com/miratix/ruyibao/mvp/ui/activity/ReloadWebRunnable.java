package cn.com.miratix.ruyibao.mvp.ui.activity;

/**
 * Each run reloads the webView of the holder's activity; the runnable keeps no state
 * between runs.
 */
class ReloadWebRunnable implements Runnable {
    final ShowWebActivity.ShowWebActivityContext host;

    ReloadWebRunnable(final ShowWebActivity.ShowWebActivityContext host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.webView.reload();
    }
}
