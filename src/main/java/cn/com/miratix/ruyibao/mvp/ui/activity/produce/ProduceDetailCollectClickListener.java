/*
 * Forwards taps on the collect view to ProduceDetailActivity.onClick, with ButterKnife's
 * debouncing suppressing repeats that arrive too quickly.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.produce;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler: every accepted tap goes to activity.onClick; the held binding is never
 * read here.
 */
class ProduceDetailCollectClickListener extends DebouncingOnClickListener {
  final ProduceDetailActivity_ViewBinding binding;
  final ProduceDetailActivity activity;

  ProduceDetailCollectClickListener(ProduceDetailActivity_ViewBinding binding,
      ProduceDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is passed on, so onClick's id switch can route it.
    activity.onClick(view);
  }
}
