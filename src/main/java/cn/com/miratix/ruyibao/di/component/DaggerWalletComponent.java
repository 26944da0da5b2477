/*
 * Implements WalletComponent for MyWalletActivity. builder() exposes the private Builder only as
 * WalletComponent.Builder, whose chained setters collect an AppComponent and a MyWalletView, and
 * build returns the component as a WalletComponent. inject then makes a MyWalletModel from the
 * repository manager and application, and a MyWalletPresenter over it, the view and the RxJava
 * error handler.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.MyWalletView;
import cn.com.miratix.ruyibao.mvp.model.MyWalletModel;
import cn.com.miratix.ruyibao.mvp.presenter.MyWalletPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.MyWalletActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written WalletComponent: the wallet gets a MyWalletPresenter over MyWalletModel.
 */
public final class DaggerWalletComponent implements WalletComponent {
    private final AppComponent appComponent;
    private final MyWalletView view;

    private DaggerWalletComponent(AppComponent appComponent, MyWalletView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static WalletComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyWalletActivity activity) {
        // A new model and presenter are created on each call.
        activity.mPresenter = new MyWalletPresenter(new MyWalletModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    /**
     * The setters reject null, but build passes the fields on unchecked, so an unset appComponent
     * fails only when inject uses it.
     */
    private static final class Builder implements WalletComponent.Builder {
        private AppComponent appComponent;
        private MyWalletView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(MyWalletView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public WalletComponent build() {
            return new DaggerWalletComponent(appComponent, view);
        }
    }
}
