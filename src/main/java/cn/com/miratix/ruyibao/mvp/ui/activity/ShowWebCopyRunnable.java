package cn.com.miratix.ruyibao.mvp.ui.activity;

import com.jess.arms.utils.J;
import com.jess.arms.utils.d_2;

class ShowWebCopyRunnable implements Runnable {
   final ShowWebActivity.ShowWebActivityContext webHolder;
   final String text;

   ShowWebCopyRunnable(ShowWebActivity.ShowWebActivityContext webHolder, String text) {
      this.webHolder = webHolder;
      this.text = text;
   }

   public void run() {
      d_2.a(this.webHolder.activity, this.text);
      J.b(this.webHolder.activity, "已复制到剪贴板");
   }
}
