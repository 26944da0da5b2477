/*
 * Debounced forwarder for the insure view: each tap the base class lets through becomes a call to
 * ProduceDetailActivity.onClick.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.produce;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same debounced forwarding as the collect listener: each accepted tap calls activity.onClick, and
 * the binding goes unread.
 */
class ProduceDetailInsureClickListener extends DebouncingOnClickListener {
  final ProduceDetailActivity_ViewBinding binding;
  final ProduceDetailActivity activity;

  ProduceDetailInsureClickListener(ProduceDetailActivity_ViewBinding binding,
      ProduceDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onClick's switch sends tv_insure to the presenter's insure call with the stored extras.
    activity.onClick(view);
  }
}
