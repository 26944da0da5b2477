/*
 * Handles a JS bridge call from the robot page by showing the right_iv icon and binding it to a
 * ShareClickListener with the call's data. The JSON is parsed only when the icon is tapped, and
 * each new call replaces the previous listener.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class RoBotBridgeHandler implements BridgeHandler {
    final RoBotActivity activity;

    RoBotBridgeHandler(RoBotActivity roBotActivity) {
        this.activity = roBotActivity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        this.activity.right_iv.setVisibility(View.VISIBLE);
        this.activity.right_iv.setOnClickListener(new ShareClickListener(this, data));
    }
}
