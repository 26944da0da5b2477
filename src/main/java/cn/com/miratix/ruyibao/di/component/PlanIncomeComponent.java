/*
 * Declares how PlanIncomeActivity is injected: the Builder chains an AppComponent and a
 * PlanIncomeView, and build returns the component whose inject fills the activity.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.PlanIncomeView;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.PlanIncomeActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Component of PlanIncomeActivity; DaggerPlanIncomeComponent is its hand-written implementation.
 */
public interface PlanIncomeComponent {
    void inject(PlanIncomeActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(PlanIncomeView view);

        PlanIncomeComponent build();
    }
}
