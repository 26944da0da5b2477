package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;

import cn.com.miratix.ruyibao.mvp.presenter.DongDongStudyPresenter;

/**
 * Asks the presenter to clear unread counts. mPresenter must be a DongDongStudyPresenter or the
 * cast throws.
 */
class CleanNoReadClickListener implements View.OnClickListener {
  final DongDongStudyActivity activity;

  CleanNoReadClickListener(DongDongStudyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ((DongDongStudyPresenter)activity.mPresenter).cleanNoRead();
  }
}
