/*
 * Gives DynamicSearchActivity its presenter: inject builds a CompanyColumnModel directly, then
 * DynamicSearchPresenter_Factory receives suppliers of that model, the HomeView and four
 * AppComponent services, and get() returns the presenter that is assigned to mPresenter.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.HomeView;
import cn.com.miratix.ruyibao.mvp.model.CompanyColumnModel;
import cn.com.miratix.ruyibao.mvp.presenter.DynamicSearchPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.DynamicSearchActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of the dynamic search: a DynamicSearchPresenter over a CompanyColumnModel,
 * made through its factory.
 */
public final class DaggerDynamicSearchComponent {
    private final AppComponent appComponent;
    /**
     * The search presenter reports through the HomeView contract.
     */
    private final HomeView view;

    private DaggerDynamicSearchComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(DynamicSearchActivity activity) {
        // Built before the factory call, so the lambda below returns this one model every time it
        // is asked instead of a new one.
        CompanyColumnModel model = new CompanyColumnModel(appComponent.repositoryManager(), appComponent.application());
        activity.mPresenter = DynamicSearchPresenter_Factory.create(() -> model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
                appComponent::appManager).get();
    }

    /**
     * Setters reject null and build() checks both again, so inject never sees a missing
     * AppComponent or view.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private HomeView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(HomeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerDynamicSearchComponent build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerDynamicSearchComponent(this);
        }
    }
}
