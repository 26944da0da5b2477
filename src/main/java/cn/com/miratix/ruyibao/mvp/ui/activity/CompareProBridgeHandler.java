/*
 * Receives a message from the page over the JS bridge and hands its data string to
 * CompareProActivity.handleNativeJump, using the activity given at construction.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * JS Bridge Handler，将页面传来的数据交给 CompareProActivity 处理
 */
class CompareProBridgeHandler implements BridgeHandler {
    final CompareProActivity activity;
    CompareProBridgeHandler(CompareProActivity a) { activity = a; }
    @Override public void handler(String data, CallBackFunction f) {
        activity.handleNativeJump(data);
    }
}
