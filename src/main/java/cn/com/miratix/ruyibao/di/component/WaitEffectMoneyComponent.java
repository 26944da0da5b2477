/*
 * Declares how WaitEffectMoneyActivity gets its dependencies. A Builder takes the app-wide
 * AppComponent and an InsuranceView, build returns the component, and inject then fills the
 * activity.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.InsuranceView;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.WaitEffectMoneyActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Component of WaitEffectMoneyActivity; DaggerWaitEffectMoneyComponent is its hand-written implementation.
 */
public interface WaitEffectMoneyComponent {
    void inject(WaitEffectMoneyActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(InsuranceView view);

        WaitEffectMoneyComponent build();
    }
}
