/*
 * Copies the given text to the clipboard through ArmsUtils and shows a confirming toast, using
 * ShowWebActivity as the Context for both calls.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;

class ShowWebCopyRunnable implements Runnable {
   final ShowWebActivity.ShowWebActivityContext webHolder;
   final String text;

   ShowWebCopyRunnable(ShowWebActivity.ShowWebActivityContext webHolder, String text) {
      this.webHolder = webHolder;
      this.text = text;
   }

   public void run() {
      ArmsUtils.copyToClipboard(this.webHolder.activity, this.text);
      ToastUtils.show(this.webHolder.activity, "已复制到剪贴板");
   }
}
