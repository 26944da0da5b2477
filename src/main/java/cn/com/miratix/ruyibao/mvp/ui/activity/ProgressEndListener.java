/*
 * When the HProgressBarLoading reports its end, hides the progress bar of the RoBotActivity
 * reached through the enclosing RoBotProgressEndListener.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import cn.com.miratix.ruyibao.mvp.ui.widget.view.HProgressBarLoading;

class ProgressEndListener implements HProgressBarLoading.OnEndListener {
   final RoBotProgressEndListener outer;

   ProgressEndListener(RoBotProgressEndListener progressListener) {
      this.outer = progressListener;
   }

   public void onEnd() {
      this.outer.roBotActivity.setProgressVisible(false);
   }
}
