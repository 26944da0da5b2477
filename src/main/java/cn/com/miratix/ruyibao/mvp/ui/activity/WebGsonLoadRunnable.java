package cn.com.miratix.ruyibao.mvp.ui.activity;

import cn.com.miratix.ruyibao.mvp.model.entity.WebGson;

class WebGsonLoadRunnable implements Runnable {
    final String json;
    final ShowWebActivity.ShowWebActivityContext availableActivity;

    WebGsonLoadRunnable(final ShowWebActivity.ShowWebActivityContext availableActivity,
                        final String json) {
        this.availableActivity = availableActivity;
        this.json = json;
    }

    @Override
    public void run() {
        // url and form are replaced together from one payload. Gson returns null for null or empty
        // JSON.
        final WebGson webGson =
                availableActivity.activity.gson.fromJson(json, WebGson.class);
        availableActivity.activity.url = webGson.getUrlString();
        availableActivity.activity.form = webGson.getForm();
    }
}
