/*
 * Click handler that forwards each tap on its view to the DongDongStudyActivity presenter's
 * cleanNoRead call, keeping only the activity reference as state.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;

/**
 * Asks the presenter to clear unread counts.
 */
class CleanNoReadClickListener implements View.OnClickListener {
  final DongDongStudyActivity activity;

  CleanNoReadClickListener(DongDongStudyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.mPresenter.cleanNoRead();
  }
}
