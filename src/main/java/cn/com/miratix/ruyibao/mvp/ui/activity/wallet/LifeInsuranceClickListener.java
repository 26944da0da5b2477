/*
 * Forwards debounced clicks on the life insurance screen to LifeInsuranceActivity.onClick. The
 * ButterKnife base ignores rapid repeat clicks before it invokes doClick.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LifeInsuranceClickListener extends DebouncingOnClickListener {
  final LifeInsuranceActivity_ViewBinding binding;

  final LifeInsuranceActivity activity;

  LifeInsuranceClickListener(LifeInsuranceActivity_ViewBinding binding,
      LifeInsuranceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
