/*
 * Declares what the 信息披露 presenter needs from its screen: a place to show the company list, the
 * bridge web view, a Context, and the screen's own URL handling.
 */
package cn.com.miratix.ruyibao.contract;

import android.content.Context;
import android.webkit.WebView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * 信息披露: the information page in a BridgeWebView and the list of cooperation companies.
 */
public interface CooperationCompanyView extends IView {
    /**
     * Receives the full list of companies in a single call.
     */
    void showCompanies(List<CooperCompanyResponse> response);

    /** The page's link decisions: true when the view handled the URL itself. */
    boolean shouldOverrideUrlLoading(WebView view, String url);

    /**
     * Context for work that needs one, such as resources or starting screens.
     */
    Context getContext();

    /**
     * The presenter gets the BridgeWebView through this to load pages and register bridge
     * handlers.
     */
    BridgeWebView getWebView();
}
