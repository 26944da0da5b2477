/*
 * Runnable that asks the ShowWebActivity presenter to save the base64 data as a file and share it,
 * passing true.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

class SaveAndShareRunnable implements Runnable {
  final ShowWebActivity.ShowWebActivityContext owner;

  final String base64;

  SaveAndShareRunnable(ShowWebActivity.ShowWebActivityContext owner, String base64) {
    this.owner = owner;

    this.base64 = base64;
  }

  @Override
  public void run() {
     owner.activity.mPresenter.doSaveBase64FileAndShare(base64, true);
  }
}
