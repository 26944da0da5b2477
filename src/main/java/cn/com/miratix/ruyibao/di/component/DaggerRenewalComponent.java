/*
 * Supplies RenewalAlertFragment's presenter. The builder takes an AppComponent and a RenewalView,
 * rejecting null in each setter and again at build, and the private constructor copies them into
 * final fields. inject reads the repository manager, application and RxJava error handler from the
 * AppComponent, then builds a RenewalModel and a RenewalPresenter bound to the stored view.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.RenewalView;
import cn.com.miratix.ruyibao.mvp.model.RenewalModel;
import cn.com.miratix.ruyibao.mvp.presenter.RenewalPresenter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.RenewalAlertFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of the renewal reminders: builds RenewalModel and RenewalPresenter.
 */
public final class DaggerRenewalComponent {
    private final AppComponent appComponent;
    private final RenewalView view;

    private DaggerRenewalComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is cached: every call creates its own model and presenter.
     */
    public void inject(RenewalAlertFragment target) {
        target.mPresenter = new RenewalPresenter(new RenewalModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RenewalView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(RenewalView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerRenewalComponent build() {
            // These checks catch a field whose setter was never called, which the setter checks
            // alone cannot.
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerRenewalComponent(this);
        }
    }
}
