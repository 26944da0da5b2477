/*
 * Declares how NoLifeIncomeActivity is injected: the Builder chains an AppComponent and a
 * NoLifeView, and build returns the component whose inject fills the activity.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.NoLifeView;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.NoLifeIncomeActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Component of NoLifeIncomeActivity; DaggerNoLifeComponent is its hand-written implementation.
 */
public interface NoLifeComponent {
    void inject(NoLifeIncomeActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(NoLifeView view);

        NoLifeComponent build();
    }
}
