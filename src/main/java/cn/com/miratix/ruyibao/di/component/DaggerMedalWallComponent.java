/*
 * One component serves two screens, the medal wall and a medal's detail, by overloading inject on
 * the target type. Both overloads build the same kind of presenter, over a new MedalModel and the
 * single MedalView given to the builder. If one component injects both screens, both presenters
 * hold that same view.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.MedalView;
import cn.com.miratix.ruyibao.mvp.model.MedalModel;
import cn.com.miratix.ruyibao.mvp.presenter.MedalWallPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.MedalWallActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MedalWallDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of the medal wall and a medal's detail: builds MedalModel and MedalWallPresenter.
 */
public final class DaggerMedalWallComponent {
    private final AppComponent appComponent;
    private final MedalView view;

    private DaggerMedalWallComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a fresh model and presenter on each call, and keeps nothing between injections.
     */
    public void inject(MedalWallActivity target) {
        target.mPresenter = new MedalWallPresenter(new MedalModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler(), appComponent.application());
    }

    /**
     * Builds the presenter the same way as the wall overload does, but the detail screen gets its
     * own presenter instance, not the wall's.
     */
    public void inject(MedalWallDetailActivity target) {
        target.mPresenter = new MedalWallPresenter(new MedalModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler(), appComponent.application());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MedalView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(MedalView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Fails if appComponent or view was never set, before any inject can dereference them.
         */
        public DaggerMedalWallComponent build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerMedalWallComponent(this);
        }
    }
}
