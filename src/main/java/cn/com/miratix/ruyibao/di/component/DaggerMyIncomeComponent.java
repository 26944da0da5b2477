/*
 * Implements the MyIncomeComponent interface by hand, so callers see only the interface and its
 * Builder, and the concrete builder class stays private. inject gives MyIncomeActivity a presenter
 * over a new IncomeModel. The presenter is built with the view and the error handler but, unlike
 * most components here, no application.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.IncomeView;
import cn.com.miratix.ruyibao.mvp.model.IncomeModel;
import cn.com.miratix.ruyibao.mvp.presenter.MyIncomePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.MyIncomeActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written MyIncomeComponent: MyIncomeActivity gets a MyIncomePresenter over IncomeModel.
 */
public final class DaggerMyIncomeComponent implements MyIncomeComponent {
    private final AppComponent appComponent;
    private final IncomeView view;

    private DaggerMyIncomeComponent(AppComponent appComponent, IncomeView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Returned as the interface type, so callers can reach only the methods that
     * MyIncomeComponent.Builder declares.
     */
    public static MyIncomeComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyIncomeActivity activity) {
        activity.mPresenter = new MyIncomePresenter(new IncomeModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    private static final class Builder implements MyIncomeComponent.Builder {
        private AppComponent appComponent;
        private IncomeView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(IncomeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Passes the stored fields straight to the constructor. The only null checks are in the
         * two setters, so a setter that is never called leaves its field null.
         */
        @Override
        public MyIncomeComponent build() {
            return new DaggerMyIncomeComponent(appComponent, view);
        }
    }
}
