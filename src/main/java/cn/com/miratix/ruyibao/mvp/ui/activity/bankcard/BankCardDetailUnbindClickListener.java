/*
 * Handles the unbind tap on the card detail screen by asking the activity's presenter to show its
 * change-bind dialog with the unbinding-card text, the value 2 and the activity's withDrawUser.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;

import cn.com.miratix.ruyibao.R;

class BankCardDetailUnbindClickListener implements View.OnClickListener {
    final BankCardDetailActivity activity;

    BankCardDetailUnbindClickListener(BankCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.changeBindDialog(activity, activity.getString(R.string.txt_unbinding_card), 2, activity.withDrawUser);
    }
}
