// Small replacement of RxErrorHandler (library not served): passes every stream error to one listener.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final Context context;
    private final ResponseErrorListener listener;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.context = context;
        this.listener = listener == null ? ResponseErrorListener.EMPTY : listener;
    }

    public void handleError(Throwable t) {
        listener.handleResponseError(context, t);
    }
}
