/*
 * Relays a number picker change to MyIncomeActivity.onPickerValueChanged with the displayed text
 * of the new value rather than its index. It also passes the title and picker captured at
 * construction, so one handler can tell the pickers apart.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

class MyIncomePickerListener implements NumberPickerView.OnValueChangeListener {
  final MyIncomeActivity activity;

  final String title;

  final NumberPickerView picker;

  MyIncomePickerListener(MyIncomeActivity activity, String title, NumberPickerView picker) {
    this.activity = activity;
    this.title = title;
    this.picker = picker;
  }

  @Override
  public void onValueChange(NumberPickerView view, int oldValue, int newValue) {
    activity.onPickerValueChanged(title, view.getContentByCurrValue(), picker);
  }
}
