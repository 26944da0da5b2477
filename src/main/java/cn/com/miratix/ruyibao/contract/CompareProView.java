package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

/**
 * The product compare page (a web page in a BridgeWebView).
 */
public interface CompareProView extends com.jess.arms.mvp.IView {
    Activity getActivity();
}
