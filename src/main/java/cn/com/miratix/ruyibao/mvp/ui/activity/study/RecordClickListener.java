/*
 * Debounced click handler that StudyArchivesActivity_ViewBinding attaches to the study-record row;
 * accepted clicks are passed to the activity's onClick with the tapped view.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordClickListener extends DebouncingOnClickListener {
  final StudyArchivesActivity_ViewBinding binding;

  final StudyArchivesActivity activity;

  RecordClickListener(StudyArchivesActivity_ViewBinding binding,
      StudyArchivesActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
