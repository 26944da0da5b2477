/*
 * Calls the page's setDevice function in RoBotActivity's WebView with the string ANDROID, which is
 * the upper-cased form of the fixed device name.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

class RoBotSetDeviceRunnable implements Runnable {
   final RoBotActivity activity;

   RoBotSetDeviceRunnable(RoBotActivity roBotActivity) {
      this.activity = roBotActivity;
   }

   public void run() {
      String device = "Android";
      String script = String.format("javascript:setDevice('%s')", device.toUpperCase());
      this.activity.webView.loadUrl(script);
   }
}
