/*
 * Click handler for DongDongStudyActivity; the clicked view is ignored, and every click launches
 * the same screen through ArmsUtils with no extras.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;

import com.jess.arms.utils.ArmsUtils;

/**
 * Passes StudyArchivesActivity to ArmsUtils.startActivity when the view is clicked.
 */
class OpenArchivesClickListener implements View.OnClickListener {
  final DongDongStudyActivity activity;

  OpenArchivesClickListener(DongDongStudyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ArmsUtils.startActivity(StudyArchivesActivity.class);
  }
}
