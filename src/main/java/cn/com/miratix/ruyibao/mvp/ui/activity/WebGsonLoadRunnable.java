package cn.com.miratix.ruyibao.mvp.ui.activity;

import cn.com.miratix.ruyibao.mvp.model.entity.WebGson;

class WebGsonLoadRunnable implements Runnable {
    final String json;
    final ShowWebActivity.ActivityHolder availableActivity;

    WebGsonLoadRunnable(final ShowWebActivity.ActivityHolder availableActivity,
                        final String json) {
        this.availableActivity = availableActivity;
        this.json = json;
    }

    @Override
    public void run() {
        // url and form are replaced together from one payload. Gson returns null for null or empty
        // JSON.
        final WebGson webGson =
                availableActivity.this$0.gson.fromJson(json, WebGson.class);
        availableActivity.this$0.url = webGson.getUrlString();
        availableActivity.this$0.form = webGson.getForm();
    }
}
