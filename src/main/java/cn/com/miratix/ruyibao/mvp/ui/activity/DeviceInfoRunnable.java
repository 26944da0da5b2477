/*
 * Collects device details into a JSON object and passes it to the page in ShowWebActivity's
 * WebView by calling its setDeviceInfo function. Device, model and OS version come from the
 * DeviceInfo singleton, and os is fixed to AndroidOS. Network type and operator are read with the
 * activity as Context.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import com.jess.arms.utils.DeviceInfo;

import org.json.JSONObject;

import timber.log.Timber;

class DeviceInfoRunnable implements Runnable {
    final ShowWebActivity.ShowWebActivityContext webHolder;

    DeviceInfoRunnable(ShowWebActivity.ShowWebActivityContext webHolder) {
        this.webHolder = webHolder;
    }

    public void run() {
        try {
            String deviceInfo = (new JSONObject()).put("device", DeviceInfo.getInstance().getDevice()).put("os", "AndroidOS").put("model", DeviceInfo.getInstance().getModel()).put("osVersion", DeviceInfo.getInstance().getOsVersion()).put("networkType", DeviceInfo.getInstance().getNetworkType(this.webHolder.activity)).put("netOperator", DeviceInfo.getInstance().getNetOperator(this.webHolder.activity)).toString();
            // The JSON text is wrapped in single quotes, so the page receives it as one string
            // argument, e.g. setDeviceInfo('{"device":...}').
            String script = String.format("javascript:setDeviceInfo('%s')", deviceInfo);
            this.webHolder.activity.webView.loadUrl(script);
            Timber.d("getDeviceInfo==" + script);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
