/*
 * Builds the presenter for the bred team screen and its result screen: the Builder takes the
 * AppComponent and a BredView, and each inject call constructs a new BredModel from the repository
 * manager and application, then a BredPresenter with the view and the RxJava error handler, and
 * assigns it to mPresenter.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.BredView;
import cn.com.miratix.ruyibao.mvp.model.BredModel;
import cn.com.miratix.ruyibao.mvp.presenter.BredPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BredResultActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BredTeamActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of the bred team screens: builds BredModel and BredPresenter.
 */
public final class DaggerBredComponent {
    private final AppComponent appComponent;
    private final BredView view;

    private DaggerBredComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each activity gets its own model and presenter; nothing is cached between inject calls.
     */
    public void inject(BredTeamActivity target) {
        target.mPresenter = new BredPresenter(new BredModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    public void inject(BredResultActivity target) {
        target.mPresenter = new BredPresenter(new BredModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    /**
     * Setters reject null at once and build() checks both again, so a skipped setter fails at
     * build rather than during inject.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private BredView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(BredView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerBredComponent build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerBredComponent(this);
        }
    }
}
