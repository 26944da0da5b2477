/*
 * Starts ShareDialogActivity with the friend-share title, description and URL taken from the
 * ShareBean. The activity is reached through two outer links, the click listener and then the
 * bridge handler.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;

import cn.com.miratix.ruyibao.mvp.model.entity.ShareBean;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;

class ShareDialogLaunchRunnable implements Runnable {
   final ShareClickListener outer;
   final ShareBean bean;

   ShareDialogLaunchRunnable(ShareClickListener listener, ShareBean shareBean) {
      this.outer = listener;
      this.bean = shareBean;
   }

   public void run() {
      Intent intent = new Intent();
      intent.setClass(this.outer.outer.activity, ShareDialogActivity.class);
      intent.putExtra("title", this.bean.getFirend().getShareTitle());
      intent.putExtra("content", this.bean.getFirend().getShareDescription());
      intent.putExtra("url", this.bean.getFirend().getShareURL());
      // The logo extra is added only for a non-empty image URL, so the share screen finds no logo
      // key at all rather than an empty string.
      if (this.bean.getFirend().getShareImageURL().length() > 0) {
         intent.putExtra("logo", this.bean.getFirend().getShareImageURL());
      }

      this.outer.outer.activity.startActivity(intent);
   }
}
