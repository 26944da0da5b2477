/*
 * Click handler that closes the activity's tagDialog, which must be non-null when a click arrives.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
  final DongDongStudyActivity activity;

  DismissClickListener(DongDongStudyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.tagDialog.dismiss();
  }
}
