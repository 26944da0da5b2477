package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;

import com.jess.arms.utils.ArmsUtils;

/**
 * Click handler on the bind-card screen that passes SupportBankCardActivity's class to ArmsUtils.startActivity.
 */
class BindCardToSupportBankListener implements View.OnClickListener {
    final BindCardActivity activity;

    BindCardToSupportBankListener(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArmsUtils.startActivity(SupportBankCardActivity.class);
    }
}
