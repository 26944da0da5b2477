/*
 * Gives MeFragment its presenter. The builder takes an AppComponent and an AssetView, and inject
 * pairs an AssetModel over the app's repository manager with that view. Every inject call builds a
 * new model and presenter, so two injections never share one.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.AssetView;
import cn.com.miratix.ruyibao.mvp.model.AssetModel;
import cn.com.miratix.ruyibao.mvp.presenter.MePresenter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.MeFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of the me tab: builds AssetModel and MePresenter
 * and hands the presenter to MeFragment.
 */
public final class DaggerMeComponent {
    private final AppComponent appComponent;
    private final AssetView view;

    private DaggerMeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This replaces any presenter the fragment already held. The error handler and the application
     * are read from the AppComponent on each call.
     */
    public void inject(MeFragment fragment) {
        fragment.mPresenter = new MePresenter(new AssetModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler(), appComponent.application());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AssetView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(AssetView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The setters already reject null, and these checks also catch a setter that was never
         * called.
         */
        public DaggerMeComponent build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerMeComponent(this);
        }
    }
}
