package cn.com.miratix.ruyibao.mvp.ui.activity;

import cn.com.miratix.ruyibao.mvp.model.entity.WebGson;

class WebConfirmDialogRunnable implements Runnable {
    final String json;
    final ShowWebActivity.ActivityHolder host;

    WebConfirmDialogRunnable(final ShowWebActivity.ActivityHolder host,
                             final String json) {
        this.host = host;
        this.json = json;
    }

    @Override
    public void run() {
        // The parsed webGson stays on the activity and url becomes the go-back URL. The dialog
        // itself receives getUrlString instead.
        host.this$0.webGson = host.this$0.gson.fromJson(json, WebGson.class);
        host.this$0.url = host.this$0.webGson.getGoBackUrl();
        host.this$0.showConfirmDialog(host.this$0.webGson.getConfirmBtnText(),
                host.this$0.webGson.getCancelBtnText(),
                host.this$0.webGson.getContentText(),
                host.this$0.webGson.getUrlString());
    }
}
