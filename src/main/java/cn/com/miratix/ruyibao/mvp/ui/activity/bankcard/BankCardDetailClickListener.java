/*
 * Forwards clicks on the bank card detail screen to BankCardDetailActivity.onClick, going through
 * ButterKnife's DebouncingOnClickListener, which drops repeat clicks that arrive before it
 * re-enables itself.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankCardDetailClickListener extends DebouncingOnClickListener {
    final BankCardDetailActivity_ViewBinding binding;
    final BankCardDetailActivity activity;

    BankCardDetailClickListener(BankCardDetailActivity_ViewBinding binding, BankCardDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
