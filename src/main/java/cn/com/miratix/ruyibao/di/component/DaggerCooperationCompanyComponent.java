/*
 * Sets up CooperationCompanyActivity in one inject call: it builds the presenter over a
 * CooperationCompanyModel, then a BridgeWebView for the activity, a CompanyWebViewClient over that
 * same web view and the view, and an empty company list, writing each into the activity through
 * CooperationCompanyActivity_MembersInjector. The Builder rejects a null AppComponent or view.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.CooperationCompanyView;
import cn.com.miratix.ruyibao.mvp.model.CooperationCompanyModel;
import cn.com.miratix.ruyibao.mvp.presenter.CooperationCompanyPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.CompanyWebViewClient;
import cn.com.miratix.ruyibao.mvp.ui.activity.CooperationCompanyActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.CooperationCompanyActivity_MembersInjector;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

/**
 * Hand-written component of CooperationCompanyActivity: builds the presenter, the page's BridgeWebView with its client, and the company list.
 */
public final class DaggerCooperationCompanyComponent {
    private final AppComponent appComponent;
    private final CooperationCompanyView view;

    private DaggerCooperationCompanyComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(CooperationCompanyActivity target) {
        // The presenter is set first, before the web view and its client are created.
        target.mPresenter = new CooperationCompanyPresenter(new CooperationCompanyModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
        // The web view takes the activity as its Context, so it can only be built inside inject,
        // once the activity exists.
        BridgeWebView webView = new BridgeWebView(target);
        CooperationCompanyActivity_MembersInjector.injectWebView(target, webView);
        // The client wraps the very web view injected just above, so the client and the activity
        // work on one BridgeWebView; the web view must be created before the client.
        CooperationCompanyActivity_MembersInjector.injectWebViewClient(target, new CompanyWebViewClient(webView, view));
        // A fresh empty list on each inject, so a re-injected activity starts with no companies.
        CooperationCompanyActivity_MembersInjector.injectCompanies(target, new ArrayList<>());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CooperationCompanyView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(CooperationCompanyView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Both checks repeat the setters' checks, so a skipped setter fails here rather than
         * inside inject.
         */
        public DaggerCooperationCompanyComponent build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerCooperationCompanyComponent(this);
        }
    }
}
