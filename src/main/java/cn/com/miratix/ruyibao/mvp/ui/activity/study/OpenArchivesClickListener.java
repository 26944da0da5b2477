package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;

/**
 * Passes StudyArchivesActivity to d_2.a when the view is clicked.
 */
class OpenArchivesClickListener implements View.OnClickListener {
  final DongDongStudyActivity activity;

  OpenArchivesClickListener(DongDongStudyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    com.jess.arms.utils.d_2.a(StudyArchivesActivity.class);
  }
}
