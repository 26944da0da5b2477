/*
 * Static setters that place the web view, its client and the company list into
 * CooperationCompanyActivity's fields, one setter per field. The private constructor keeps the
 * class from being instantiated.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

import java.util.List;

/**
 * Sets the web view, its client and the company list of CooperationCompanyActivity.
 */
public final class CooperationCompanyActivity_MembersInjector {
    private CooperationCompanyActivity_MembersInjector() {
    }

    public static void injectWebView(CooperationCompanyActivity instance, BridgeWebView webView) {
        // Assigns the field directly, so it must run before the activity first uses webView.
        instance.webView = webView;
    }

    public static void injectWebViewClient(CooperationCompanyActivity instance, BridgeWebViewClient webViewClient) {
        instance.webViewClient = webViewClient;
    }

    public static void injectCompanies(CooperationCompanyActivity instance, List<CooperCompanyResponse> companies) {
        // The list is assigned as given, so the activity and the caller share the same list
        // instance.
        instance.companies = companies;
    }
}
