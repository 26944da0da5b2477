/*
 * Parses json with the activity's Gson and copies its URL string and form onto the activity's url
 * and form fields.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import cn.com.miratix.ruyibao.mvp.model.entity.WebGson;

class WebGsonLoadRunnable implements Runnable {
    final String json;
    final ShowWebActivity.ShowWebActivityContext host;

    WebGsonLoadRunnable(final ShowWebActivity.ShowWebActivityContext host,
                        final String json) {
        this.host = host;
        this.json = json;
    }

    @Override
    public void run() {
        final WebGson webGson =
                host.activity.gson.fromJson(json, WebGson.class);
        // Overwrites the shared url and form fields; a null json yields a null WebGson and a
        // NullPointerException here.
        host.activity.url = webGson.getUrlString();
        host.activity.form = webGson.getForm();
    }
}
