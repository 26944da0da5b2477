// Small replacement of JsBridge's BridgeWebView (library not served): a WebView whose pages call native handlers
// registered by name, through window.WebViewJavascriptBridge.callHandler(name, data, callback) or deliver(..).
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    /** Defines window.WebViewJavascriptBridge on the page; calls go to the "NativeBridge" interface below. */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},n=0;"
            + "window.WebViewJavascriptBridge={callHandler:function(name,data,cb){var id='';"
            + "if(cb){id='cb_'+(++n);cbs[id]=cb;}"
            + "NativeBridge.callHandler(name,typeof data==='string'?data:JSON.stringify(data),id);},"
            + "_handleResponse:function(id,r){var cb=cbs[id];if(cb){delete cbs[id];cb(r);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageCalls(), "NativeBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * Hands a page's call to the handler registered under handlerName; call it on the main thread. Returns false
     * when no handler has that name.
     */
    public boolean deliver(String handlerName, String data, CallBackFunction callback) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            return false;
        }
        handler.handler(data, callback != null ? callback : answer -> { });
        return true;
    }

    final class PageCalls {
        @JavascriptInterface
        public void callHandler(final String handlerName, final String data, final String callbackId) {
            post(() -> deliver(handlerName, data, answer -> {
                if (callbackId != null && !callbackId.isEmpty()) {
                    evaluateJavascript("WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId)
                            + "," + JSONObject.quote(answer) + ")", null);
                }
            }));
        }
    }
}
