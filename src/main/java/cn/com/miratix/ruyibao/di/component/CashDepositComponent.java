package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.CashDepositView;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.CashDepositActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Component of CashDepositActivity; DaggerCashDepositComponent is its hand-written implementation.
 */
public interface CashDepositComponent {
    void inject(CashDepositActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(CashDepositView view);

        CashDepositComponent build();
    }
}
