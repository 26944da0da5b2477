/*
 * Parses a share request from the page into a ShareSelectBean and passes its type, title, content,
 * URL, logo and arr to ShowWebActivity.showShareDialog, with null as the sixth argument.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import cn.com.miratix.ruyibao.mvp.model.entity.ShareSelectBean;

class ShowWebShareSelectRunnable implements Runnable {
   final ShowWebActivity.ShowWebActivityContext webHolder;
   final String json;

   ShowWebShareSelectRunnable(ShowWebActivity.ShowWebActivityContext webHolder, String json) {
      this.webHolder = webHolder;
      this.json = json;
   }

   public void run() {
      ShareSelectBean shareSelectBean = this.webHolder.activity.gson.fromJson(this.json, ShareSelectBean.class);
      this.webHolder.activity.showShareDialog(shareSelectBean.getType(), shareSelectBean.getTitle(), shareSelectBean.getContent(), shareSelectBean.getUrl(), shareSelectBean.getLogo(), null, shareSelectBean.getArr());
   }
}
