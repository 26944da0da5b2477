/*
 * Forwards debounced view clicks on the commission manager screen to
 * ComissionManagerActivity.onClick. ButterKnife's debouncing base drops clicks that arrive in
 * quick succession before it calls doClick.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComissionManagerClickListener extends DebouncingOnClickListener {
  final ComissionManagerActivity_ViewBinding binding;

  final ComissionManagerActivity activity;

  ComissionManagerClickListener(ComissionManagerActivity_ViewBinding binding,
      ComissionManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
