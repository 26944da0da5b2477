/*
 * On a tap of the share icon, parses the stored bridge JSON into a ShareBean and, unless sharing
 * is turned off, posts a ShareDialogLaunchRunnable to the UI thread.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import cn.com.miratix.ruyibao.mvp.model.entity.ShareBean;

import com.google.gson.Gson;

class ShareClickListener implements View.OnClickListener {
    final RoBotBridgeHandler outer;
    final String json;

    ShareClickListener(RoBotBridgeHandler roBotBridgeHandler, String json) {
        this.outer = roBotBridgeHandler;
        this.json = json;
    }

    public void onClick(View view) {
        ShareBean shareBean = (new Gson()).fromJson(this.json, ShareBean.class);
        // A null bean or a canShare of "0" makes the tap do nothing; any other value, null
        // included, lets sharing go ahead.
        if (shareBean != null && !"0".equals(shareBean.getCanShare())) {
            this.outer.activity.runOnUiThread(new ShareDialogLaunchRunnable(this, shareBean));
        }

    }
}
