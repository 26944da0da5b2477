// Small replacement of JsBridge's BridgeWebViewClient (library not served): gives each loaded page the
// WebViewJavascriptBridge object.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The script is injected inline. JsBridge instead loads WebViewJavascriptBridge.js from
        // the app's assets at this point.
        webView.evaluateJavascript(BridgeWebView.BRIDGE_JS, null);
    }
}
