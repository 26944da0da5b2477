/*
 * Handles a JS bridge call from the compare page. The JSON payload is parsed into a ShareBean and,
 * when sharing is allowed and friend-share data is present, ShareDialogActivity is started with
 * title, content, url and an optional logo. The start is posted through runOnUiThread, which runs
 * it on the main thread whichever thread delivered the call.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;

import cn.com.miratix.ruyibao.mvp.model.entity.ShareBean;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

/**
 * The compare page's "nativeShareOne": its ShareBean JSON opens the share dialog (as the robot
 * page's share does), unless canShare is "0".
 */
class CompareProShareHandler implements BridgeHandler {
    final CompareProActivity activity;

    CompareProShareHandler(CompareProActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        ShareBean shareBean = new Gson().fromJson(data, ShareBean.class);
        // Gson returns null for null or empty input, so a missing payload ends here, as do
        // canShare "0" and missing friend data. The callback function is never answered.
        if (shareBean == null || "0".equals(shareBean.getCanShare()) || shareBean.getFirend() == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, ShareDialogActivity.class);
            intent.putExtra("title", shareBean.getFirend().getShareTitle());
            intent.putExtra("content", shareBean.getFirend().getShareDescription());
            intent.putExtra("url", shareBean.getFirend().getShareURL());
            String logo = shareBean.getFirend().getShareImageURL();
            // The logo extra is added only when non-empty, so the dialog sees no extra at all
            // rather than a blank one.
            if (logo != null && logo.length() > 0) {
                intent.putExtra("logo", logo);
            }
            activity.startActivity(intent);
        });
    }
}
