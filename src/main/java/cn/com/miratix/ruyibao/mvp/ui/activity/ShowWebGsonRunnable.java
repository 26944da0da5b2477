/*
 * Parses the page's JSON into a WebGson and asks ShowWebActivity to show a confirm dialog with its
 * confirm, cancel and content texts. Before the dialog is shown, the URL is stored in pendingUrl
 * as well as being passed to showConfirmDialog. iv_close is also made visible first.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import cn.com.miratix.ruyibao.mvp.model.entity.WebGson;

class ShowWebGsonRunnable implements Runnable {
   final ShowWebActivity.ShowWebActivityContext webHolder;
   final String json;

   ShowWebGsonRunnable(ShowWebActivity.ShowWebActivityContext webHolder, String json) {
      this.webHolder = webHolder;
      this.json = json;
   }

   public void run() {
      WebGson webGson = this.webHolder.activity.gson.fromJson(this.json, WebGson.class);
      this.webHolder.activity.pendingUrl = webGson.getUrlString();
      this.webHolder.activity.iv_close.setVisibility(View.VISIBLE);
      this.webHolder.activity.showConfirmDialog(webGson.getConfirmText(), webGson.getCancelText(), webGson.getContentText(), webGson.getUrlString());
   }
}
