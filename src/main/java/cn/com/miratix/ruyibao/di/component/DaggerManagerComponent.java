/*
 * Builds the manager tab's graph by hand. The builder collects an AppComponent and a ManagerView,
 * and inject gives the fragment a presenter whose model reads from the app's repository manager.
 * Nothing is cached, so each inject call makes a new ManagerModel and a new ManagerPresenter.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.ManagerView;
import cn.com.miratix.ruyibao.mvp.model.ManagerModel;
import cn.com.miratix.ruyibao.mvp.presenter.ManagerPresenter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ManagerFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of the manager tab: builds ManagerModel and ManagerPresenter
 * and hands the presenter to ManagerFragment.
 */
public final class DaggerManagerComponent {
    private final AppComponent appComponent;
    private final ManagerView view;

    private DaggerManagerComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter gets the same stored view on every call, along with the app's RxJava error
     * handler and the application.
     */
    public void inject(ManagerFragment fragment) {
        fragment.mPresenter = new ManagerPresenter(new ManagerModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler(), appComponent.application());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ManagerView view;

        private Builder() {
        }

        /**
         * Null is rejected as soon as it is passed here, not only later at build.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ManagerView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Checks both values again, so a builder whose setters were never called cannot produce a
         * component.
         */
        public DaggerManagerComponent build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerManagerComponent(this);
        }
    }
}
