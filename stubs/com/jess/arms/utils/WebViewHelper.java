// Small replacement of an MVPArms web helper (library not served); its only caller builds it around a WebView.
package com.jess.arms.utils;

import android.webkit.WebView;

public class WebViewHelper {
    private final WebView webView;

    public WebViewHelper(WebView webView) {
        this.webView = webView;
    }
}
