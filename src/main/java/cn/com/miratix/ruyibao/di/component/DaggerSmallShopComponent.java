/*
 * Gives SmallShopActivity a SmallShopPresenter over a ShopModel built from the repository manager
 * and application. It also fills the activity's Gson from the AppComponent. The builder requires
 * non-null inputs both in its setters and at build, so a built component always holds an
 * AppComponent and a ShopView.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.ShopView;
import cn.com.miratix.ruyibao.mvp.model.ShopModel;
import cn.com.miratix.ruyibao.mvp.presenter.SmallShopPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.SmallShopActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of SmallShopActivity.
 */
public final class DaggerSmallShopComponent {
    private final AppComponent appComponent;
    private final ShopView view;

    private DaggerSmallShopComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter is created anew on each call, while Gson is whatever the AppComponent returns.
     */
    public void inject(SmallShopActivity activity) {
        activity.mPresenter = new SmallShopPresenter(
                new ShopModel(appComponent.repositoryManager(), appComponent.application()), view,
                appComponent.rxErrorHandler());
        activity.gson = appComponent.gson();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ShopView view;

        /**
         * Rejects null immediately through Preconditions.checkNotNull instead of deferring the
         * failure to inject.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ShopView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerSmallShopComponent build() {
            // Catches fields that were never set, since the setters only reject an explicit null.
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerSmallShopComponent(this);
        }
    }
}
