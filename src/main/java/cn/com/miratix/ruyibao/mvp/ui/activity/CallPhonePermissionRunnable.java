/*
 * Defers a call-phone permission request for one number: when run, it hands the stored phone
 * string to the presenter of the ShowWebActivity held by webHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

class CallPhonePermissionRunnable implements Runnable {
   final ShowWebActivity.ShowWebActivityContext webHolder;
   final String phone;

   CallPhonePermissionRunnable(ShowWebActivity.ShowWebActivityContext webHolder, String phone) {
      this.webHolder = webHolder;
      this.phone = phone;
   }

   public void run() {
      this.webHolder.activity.mPresenter.callPhonePermission(this.phone);
   }
}
