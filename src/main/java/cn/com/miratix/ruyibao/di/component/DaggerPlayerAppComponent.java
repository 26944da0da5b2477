/*
 * Gives PlayerAppActivity a presenter built on ProblemModel, the same model class the message
 * board component uses, with each component creating its own instance. The builder requires an
 * AppComponent and a PlayerAppView. inject combines the app's repository manager, application and
 * error handler with the stored view.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.PlayerAppView;
import cn.com.miratix.ruyibao.mvp.model.ProblemModel;
import cn.com.miratix.ruyibao.mvp.presenter.PlayerAppPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.PlayerAppActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of the newcomer guide: a PlayerAppPresenter over a ProblemModel.
 */
public final class DaggerPlayerAppComponent {
    private final AppComponent appComponent;
    private final PlayerAppView view;

    private DaggerPlayerAppComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter takes three arguments and no application, and a second inject call swaps in a
     * new presenter and model.
     */
    public void inject(PlayerAppActivity activity) {
        activity.mPresenter = new PlayerAppPresenter(new ProblemModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PlayerAppView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(PlayerAppView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Stops a builder that skipped one of its setters from producing a component.
         */
        public DaggerPlayerAppComponent build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerPlayerAppComponent(this);
        }
    }
}
