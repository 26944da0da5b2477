/*
 * The binding sets this listener on tv_all_withdraw. It passes the view unchanged to the
 * activity's onClick, which reads its id.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounced click listener for the withdraw screen. Clicks that pass the debounce go
 * to the activity's onClick.
 */
class BankCardWithDrawAllClickListener extends DebouncingOnClickListener {
    final BankCardWithDrawActivity_ViewBinding binding;
    /**
     * A strong reference to the activity, dropped when unbind removes this listener from
     * tv_all_withdraw.
     */
    final BankCardWithDrawActivity activity;

    BankCardWithDrawAllClickListener(BankCardWithDrawActivity_ViewBinding binding, BankCardWithDrawActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // onClick receives the view, so the id decides the action, not this class.
        activity.onClick(v);
    }
}
