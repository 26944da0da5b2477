/*
 * Declares the injection of two income screens, where one Builder run, taking an AppComponent and
 * a LifeInsuranceView, yields a component that serves both.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.LifeInsuranceView;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.LifeInsuranceActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.LifeInsuranceDetailActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Component of the life-insurance income screens; DaggerLifeInsuranceComponent is its
 * hand-written implementation.
 */
public interface LifeInsuranceComponent {
    /**
     * Both overloads belong to one component, so one build serves either screen with the same
     * view.
     */
    void inject(LifeInsuranceActivity activity);

    void inject(LifeInsuranceDetailActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(LifeInsuranceView view);

        LifeInsuranceComponent build();
    }
}
