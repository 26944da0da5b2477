/*
 * Declares the view of the product compare web page, which only exposes its Activity to the
 * presenter.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * The product compare page (a web page in a BridgeWebView).
 */
public interface CompareProView extends IView {
    /**
     * Gives the presenter an Activity for work that needs one, such as starting screens.
     */
    Activity getActivity();
}
