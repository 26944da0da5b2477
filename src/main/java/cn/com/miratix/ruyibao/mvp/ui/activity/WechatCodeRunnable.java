/*
 * Runnable that asks the web activity's presenter to fetch a WeChat code, so the request can be
 * posted to run later.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

class WechatCodeRunnable implements Runnable {
    final ShowWebActivity.ShowWebActivityContext host;

    WechatCodeRunnable(final ShowWebActivity.ShowWebActivityContext host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.mPresenter.doGetWechatCode();
    }
}
