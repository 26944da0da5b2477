/*
 * Implements WaitEffectMoneyComponent for WaitEffectMoneyActivity, giving it a
 * WaitEffectMoneyPresenter over an IncomeModel. builder() returns the private Builder typed as the
 * interface. Callers therefore chain appComponent and view through
 * WaitEffectMoneyComponent.Builder, and receive the result only as a WaitEffectMoneyComponent.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.InsuranceView;
import cn.com.miratix.ruyibao.mvp.model.IncomeModel;
import cn.com.miratix.ruyibao.mvp.presenter.WaitEffectMoneyPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.WaitEffectMoneyActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written WaitEffectMoneyComponent: WaitEffectMoneyActivity gets a WaitEffectMoneyPresenter over IncomeModel.
 */
public final class DaggerWaitEffectMoneyComponent implements WaitEffectMoneyComponent {
    private final AppComponent appComponent;
    private final InsuranceView view;

    private DaggerWaitEffectMoneyComponent(AppComponent appComponent, InsuranceView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static WaitEffectMoneyComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Makes a new model and presenter on each call from the AppComponent's repository manager,
     * application and RxJava error handler.
     */
    @Override
    public void inject(WaitEffectMoneyActivity activity) {
        activity.mPresenter = new WaitEffectMoneyPresenter(new IncomeModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    /**
     * The setters reject null, but build does not re-check. A builder whose appComponent was never
     * set therefore yields a component that throws NullPointerException inside inject.
     */
    private static final class Builder implements WaitEffectMoneyComponent.Builder {
        private AppComponent appComponent;
        private InsuranceView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(InsuranceView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public WaitEffectMoneyComponent build() {
            return new DaggerWaitEffectMoneyComponent(appComponent, view);
        }
    }
}
