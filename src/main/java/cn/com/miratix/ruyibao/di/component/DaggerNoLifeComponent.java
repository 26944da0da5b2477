/*
 * Implements NoLifeComponent by hand for NoLifeIncomeActivity. The builder is private and is
 * reached through builder(), which returns the interface type. inject builds a NoLifePresenter
 * over a new IncomeModel with the stored view and the app's error handler, but without the
 * application object.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.NoLifeView;
import cn.com.miratix.ruyibao.mvp.model.IncomeModel;
import cn.com.miratix.ruyibao.mvp.presenter.NoLifePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.NoLifeIncomeActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written NoLifeComponent: NoLifeIncomeActivity gets a NoLifePresenter over IncomeModel.
 */
public final class DaggerNoLifeComponent implements NoLifeComponent {
    private final AppComponent appComponent;
    private final NoLifeView view;

    private DaggerNoLifeComponent(AppComponent appComponent, NoLifeView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static NoLifeComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NoLifeIncomeActivity activity) {
        // Makes a new model and presenter per call. The income and plan-income components use the
        // same IncomeModel class, but each component creates its own instance.
        activity.mPresenter = new NoLifePresenter(new IncomeModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    private static final class Builder implements NoLifeComponent.Builder {
        private AppComponent appComponent;
        private NoLifeView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(NoLifeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Only the setters check for null; build forwards whatever they stored.
         */
        @Override
        public NoLifeComponent build() {
            return new DaggerNoLifeComponent(appComponent, view);
        }
    }
}
