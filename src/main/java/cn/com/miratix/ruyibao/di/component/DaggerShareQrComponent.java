/*
 * Fills two fields of ShareQrActivity. The presenter is a ShareQrPresenter over a SettingsModel
 * built from the repository manager and application, and the image loader is taken straight from
 * the AppComponent. The builder checks its inputs for null both when they are set and at build, so
 * any component that exists holds a non-null AppComponent and view.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.ShareQrCodeView;
import cn.com.miratix.ruyibao.mvp.model.SettingsModel;
import cn.com.miratix.ruyibao.mvp.presenter.ShareQrPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShareQrActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of ShareQrActivity.
 */
public final class DaggerShareQrComponent {
    private final AppComponent appComponent;
    private final ShareQrCodeView view;

    private DaggerShareQrComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the presenter and the image loader together; the presenter is made fresh on each call,
     * while the loader is whatever the AppComponent returns.
     */
    public void inject(ShareQrActivity activity) {
        activity.mPresenter = new ShareQrPresenter(
                new SettingsModel(appComponent.repositoryManager(), appComponent.application()), view,
                appComponent.rxErrorHandler());
        activity.imageLoader = appComponent.imageLoader();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ShareQrCodeView view;

        /**
         * Fails fast through Preconditions.checkNotNull on a null argument instead of storing it.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ShareQrCodeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerShareQrComponent build() {
            // Repeated here so that a builder whose setters were never called cannot build.
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerShareQrComponent(this);
        }
    }
}
