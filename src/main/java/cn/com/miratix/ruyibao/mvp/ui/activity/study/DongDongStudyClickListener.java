/*
 * Debounced click handler for DongDongStudyActivity views; each click that the Butter Knife base
 * accepts reaches the activity's onClick with the tapped view.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DongDongStudyClickListener extends DebouncingOnClickListener {
  final DongDongStudyActivity_ViewBinding binding;

  final DongDongStudyActivity activity;

  DongDongStudyClickListener(DongDongStudyActivity_ViewBinding binding,
      DongDongStudyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The same onClick receives every view wired this way, so it must tell them apart by the view
    // passed in.
    activity.onClick(p0);
  }
}
