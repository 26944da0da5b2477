/*
 * Parses a WebGson from json with the activity's Gson, stores it and its go-back URL on the
 * activity, and shows a confirm dialog built from its button texts, content and URL string.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import cn.com.miratix.ruyibao.mvp.model.entity.WebGson;

class WebConfirmDialogRunnable implements Runnable {
    final String json;
    final ShowWebActivity.ShowWebActivityContext host;

    WebConfirmDialogRunnable(final ShowWebActivity.ShowWebActivityContext host,
                             final String json) {
        this.host = host;
        this.json = json;
    }

    @Override
    public void run() {
        // These writes go to shared activity fields, so later code reading webGson or url sees
        // this call's values. A null json gives a null WebGson, and the next line throws
        // NullPointerException.
        host.activity.webGson = host.activity.gson.fromJson(json, WebGson.class);
        host.activity.url = host.activity.webGson.getGoBackUrl();
        host.activity.showConfirmDialog(host.activity.webGson.getConfirmBtnText(),
                host.activity.webGson.getCancelBtnText(),
                host.activity.webGson.getContentText(),
                host.activity.webGson.getUrlString());
    }
}
