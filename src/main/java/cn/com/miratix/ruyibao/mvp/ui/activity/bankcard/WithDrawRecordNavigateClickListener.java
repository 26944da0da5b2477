package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;

import com.jess.arms.utils.ArmsUtils;

/**
 * Click handler on the withdraw screen that passes WithDrawRecordActivity's class to ArmsUtils.startActivity.
 */
class WithDrawRecordNavigateClickListener implements View.OnClickListener {
    final BankCardWithDrawActivity activity;

    WithDrawRecordNavigateClickListener(BankCardWithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArmsUtils.startActivity(WithDrawRecordActivity.class);
    }
}
