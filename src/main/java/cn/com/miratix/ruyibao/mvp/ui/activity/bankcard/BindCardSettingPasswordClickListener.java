package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;

/**
 * Click handler on the bind-card screen that calls isSettingPassWord on the activity's presenter.
 */
class BindCardSettingPasswordClickListener implements View.OnClickListener {
    final BindCardActivity activity;

    BindCardSettingPasswordClickListener(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.isSettingPassWord();
    }
}
