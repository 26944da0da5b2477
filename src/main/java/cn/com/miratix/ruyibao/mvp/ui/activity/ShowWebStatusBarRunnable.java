/*
 * Applies a status bar colour sent by the page. StatusBarHelper sets the colour first, then
 * ImmersionBar is configured with the same colour, a non-dark font and fitsSystemWindows. A string
 * Color.parseColor cannot read, unlike "#1E90FF", throws before ImmersionBar runs. That exception
 * is only printed.
 */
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
         StatusBarHelper.setStatusBarColor(this.webHolder.activity, Color.parseColor(this.color));
         ImmersionBar immersionBar = ImmersionBar.with(this.webHolder.activity);
         immersionBar.fitsSystemWindows(true);
         immersionBar.statusBarDarkFont(false, 0.0F);
         immersionBar.statusBarColor(this.color);
         immersionBar.init();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
