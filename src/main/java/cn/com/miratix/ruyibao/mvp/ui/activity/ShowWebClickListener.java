/*
 * Debounced click listener: the Butter Knife base class drops rapid repeat clicks, and each
 * accepted click passes its view to the activity's onClick.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowWebClickListener extends DebouncingOnClickListener {
  final ShowWebActivity_ViewBinding binding;

  final ShowWebActivity activity;

  ShowWebClickListener(ShowWebActivity_ViewBinding binding, ShowWebActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
