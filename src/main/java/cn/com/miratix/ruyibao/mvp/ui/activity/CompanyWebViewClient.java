/*
 * Adds one rule to the bridge web client: the view decides on each link first.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.webkit.WebView;

import cn.com.miratix.ruyibao.contract.CooperationCompanyView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * The 信息披露 page's client: the view decides on each link (external links go to the browser).
 */
public class CompanyWebViewClient extends BridgeWebViewClient {
    private final CooperationCompanyView view;

    public CompanyWebViewClient(BridgeWebView webView, CooperationCompanyView view) {
        super(webView);
        this.view = view;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // If the view returns true, the bridge client is never asked, because || stops at the
        // first true value.
        return view.shouldOverrideUrlLoading(webView, url) || super.shouldOverrideUrlLoading(webView, url);
    }
}
