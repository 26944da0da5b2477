/*
 * Prepares ShowWebActivity. inject builds a ShowWebPresenter over an AccountModel, then fills the
 * activity's Gson and image loader from the AppComponent. It also creates an RxPermissions bound
 * to that activity. The builder collects the AppComponent and ShowWebView, rejecting null in each
 * setter and again at build, and the private constructor copies them into final fields.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.ShowWebView;
import cn.com.miratix.ruyibao.mvp.model.AccountModel;
import cn.com.miratix.ruyibao.mvp.presenter.ShowWebPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Hand-written component of ShowWebActivity: a ShowWebPresenter over AccountModel, Gson, the image loader and
 * RxPermissions.
 */
public final class DaggerShowWebComponent {
    private final AppComponent appComponent;
    private final ShowWebView view;

    private DaggerShowWebComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter gets the application as well as the model, view and error handler; every call
     * builds a new presenter.
     */
    public void inject(ShowWebActivity activity) {
        activity.mPresenter = new ShowWebPresenter(
                new AccountModel(appComponent.repositoryManager(), appComponent.application()), view,
                appComponent.rxErrorHandler(), appComponent.application());
        activity.gson = appComponent.gson();
        activity.imageLoader = appComponent.imageLoader();
        // Built from the activity itself rather than taken from the AppComponent, because
        // RxPermissions is constructed for one activity. Each inject makes a new one.
        activity.rxPermissions = new RxPermissions(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ShowWebView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ShowWebView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerShowWebComponent build() {
            // Repeats the setter checks, so a builder whose appComponent or view was never set
            // cannot build.
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerShowWebComponent(this);
        }
    }
}
