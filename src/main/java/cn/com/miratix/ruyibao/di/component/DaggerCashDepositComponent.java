/*
 * Implements CashDepositComponent: builder() hands out a private Builder behind the interface
 * type, the Builder stores the AppComponent and CashDepositView, and inject builds a WithdrawModel
 * and CashDepositPresenter and puts the presenter in the activity's mPresenter.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.CashDepositView;
import cn.com.miratix.ruyibao.mvp.model.WithdrawModel;
import cn.com.miratix.ruyibao.mvp.presenter.CashDepositPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.CashDepositActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written CashDepositComponent: CashDepositActivity gets a CashDepositPresenter over WithdrawModel.
 */
public final class DaggerCashDepositComponent implements CashDepositComponent {
    private final AppComponent appComponent;
    private final CashDepositView view;

    /**
     * Private, so build() is the only way to obtain an instance.
     */
    private DaggerCashDepositComponent(AppComponent appComponent, CashDepositView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Returns the interface type, so callers chain appComponent, view and build without seeing the
     * concrete Builder.
     */
    public static CashDepositComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CashDepositActivity activity) {
        // A new model and presenter are made on every inject; the presenter also receives the view
        // and the RxJava error handler.
        activity.mPresenter = new CashDepositPresenter(new WithdrawModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    private static final class Builder implements CashDepositComponent.Builder {
        private AppComponent appComponent;
        private CashDepositView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(CashDepositView view) {
            // Null is rejected here, at the moment the view is set.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public CashDepositComponent build() {
            return new DaggerCashDepositComponent(appComponent, view);
        }
    }
}
