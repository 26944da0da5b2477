package cn.com.miratix.ruyibao.mvp.ui.activity;

import com.jess.arms.utils.m;

import org.json.JSONObject;

import timber.log.Timber;

class DeviceInfoRunnable implements Runnable {
    final ShowWebActivity.ShowWebActivityContext webHolder;

    DeviceInfoRunnable(ShowWebActivity.ShowWebActivityContext webHolder) {
        this.webHolder = webHolder;
    }

    public void run() {
        try {
            String deviceInfo = (new JSONObject()).put("device", m.a().e()).put("os", "AndroidOS").put("model", m.a().b()).put("osVersion", m.a().d()).put("networkType", m.a().b(this.webHolder.activity)).put("netOperator", m.a().a(this.webHolder.activity)).toString();
            String script = String.format("javascript:setDeviceInfo('%s')", deviceInfo);
            this.webHolder.activity.webView.loadUrl(script);
            Timber.b("getDeviceInfo==" + script);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
