/*
 * Runnable that hides the camera activity's tip view whenever it is run.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

class CameraHideViewRunnable implements Runnable {
   final CameraActivity activity;

   CameraHideViewRunnable(CameraActivity cameraActivity) {
      this.activity = cameraActivity;
   }

   public void run() {
      // GONE, unlike INVISIBLE, also frees the view's layout space.
      this.activity.tipView.setVisibility(View.GONE);
   }
}
