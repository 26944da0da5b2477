package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;

import com.jess.arms.utils.d_2;

/**
 * Click handler on the withdraw screen that passes WithDrawRecordActivity's class to d_2.a.
 */
class WithDrawRecordNavigateClickListener implements View.OnClickListener {
    final BankCardWithDrawActivity activity;

    WithDrawRecordNavigateClickListener(BankCardWithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        d_2.a(WithDrawRecordActivity.class);
    }
}
