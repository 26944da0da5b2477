// Small replacement of JsBridge's CallBackFunction (library not served): the answer a handler sends back to the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
