package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.graphics.Color;

import cn.com.miratix.ruyibao.widget.status.bar.util.StatusBarHelper;

import com.gyf.immersionbar.ImmersionBar;

class ShowWebStatusBarRunnable implements Runnable {
   final ShowWebActivity.ShowWebActivityContext webHolder;
   final String color;

   ShowWebStatusBarRunnable(ShowWebActivity.ShowWebActivityContext webHolder, String color) {
      this.webHolder = webHolder;
      this.color = color;
   }

   public void run() {
      try {
         StatusBarHelper.b(this.webHolder.activity, Color.parseColor(this.color));
         ImmersionBar immersionBar = ImmersionBar.d(this.webHolder.activity);
         immersionBar.d(true);
         immersionBar.c(false, 0.0F);
         immersionBar.a(this.color);
         immersionBar.l();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
