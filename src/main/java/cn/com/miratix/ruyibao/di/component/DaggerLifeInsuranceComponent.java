/*
 * Implements LifeInsuranceComponent: builder() returns a private Builder typed as the interface's
 * Builder, which keeps the AppComponent and LifeInsuranceView, and both inject methods put a new
 * LifeInsurancePresenter, built over an IncomeModel and the RxJava error handler, in the
 * activity's mPresenter.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.LifeInsuranceView;
import cn.com.miratix.ruyibao.mvp.model.IncomeModel;
import cn.com.miratix.ruyibao.mvp.presenter.LifeInsurancePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.LifeInsuranceActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.LifeInsuranceDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written LifeInsuranceComponent: each life-insurance screen gets a LifeInsurancePresenter
 * over IncomeModel.
 */
public final class DaggerLifeInsuranceComponent implements LifeInsuranceComponent {
    private final AppComponent appComponent;
    private final LifeInsuranceView view;

    private DaggerLifeInsuranceComponent(AppComponent appComponent, LifeInsuranceView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Returns the interface type, so callers chain appComponent, view and build without naming the
     * private class.
     */
    public static LifeInsuranceComponent.Builder builder() {
        return new Builder();
    }

    /**
     * A fresh model and presenter per call, so LifeInsuranceActivity and
     * LifeInsuranceDetailActivity never share one.
     */
    private LifeInsurancePresenter presenter() {
        return new LifeInsurancePresenter(new IncomeModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    @Override
    public void inject(LifeInsuranceActivity activity) {
        activity.mPresenter = presenter();
    }

    @Override
    public void inject(LifeInsuranceDetailActivity activity) {
        activity.mPresenter = presenter();
    }

    /**
     * Setters reject null as each value is set; build() passes the stored values to the private
     * constructor.
     */
    private static final class Builder implements LifeInsuranceComponent.Builder {
        private AppComponent appComponent;
        private LifeInsuranceView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(LifeInsuranceView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public LifeInsuranceComponent build() {
            return new DaggerLifeInsuranceComponent(appComponent, view);
        }
    }
}
