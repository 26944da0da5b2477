/*
 * Declares how MyIncomeActivity is injected: the Builder chains an AppComponent and an IncomeView,
 * and build returns the component whose inject fills the activity.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.IncomeView;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.MyIncomeActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Component of MyIncomeActivity; DaggerMyIncomeComponent is its hand-written implementation.
 */
public interface MyIncomeComponent {
    void inject(MyIncomeActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(IncomeView view);

        MyIncomeComponent build();
    }
}
