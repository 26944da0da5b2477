/*
 * Gives RenewalInfoCheckActivity its presenter. The builder collects an AppComponent and a
 * RenewalCheckView without checking them, and build copies them into final fields. inject makes a
 * RenewalCheckModel from the repository manager and application, then hands it, the view and the
 * RxJava error handler to a new RenewalCheckPresenter. A null AppComponent is accepted here and
 * surfaces only when inject dereferences it.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.RenewalCheckView;
import cn.com.miratix.ruyibao.mvp.model.RenewalCheckModel;
import cn.com.miratix.ruyibao.mvp.presenter.RenewalCheckPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.RenewalInfoCheckActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Renewal check graph, written by hand: RenewalCheckModel over the app's repository manager and the
 * RenewalCheckPresenter of RenewalInfoCheckActivity.
 */
public final class DaggerRenewalCheckComponent {
    private final AppComponent appComponent;
    private final RenewalCheckView view;

    private DaggerRenewalCheckComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new model and presenter are made per call, so repeated injection replaces the activity's
     * presenter with a fresh one over the same view.
     */
    public void inject(RenewalInfoCheckActivity activity) {
        activity.mPresenter = new RenewalCheckPresenter(
                new RenewalCheckModel(appComponent.repositoryManager(), appComponent.application()), view,
                appComponent.rxErrorHandler());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RenewalCheckView view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(RenewalCheckView view) {
            this.view = view;
            return this;
        }

        public DaggerRenewalCheckComponent build() {
            return new DaggerRenewalCheckComponent(this);
        }
    }
}
