/*
 * Three message board screens, the board, its history and its search, each get a
 * ProblemMsgPresenter from the shared presenter() helper. Every inject builds a new ProblemModel
 * and presenter, and all of them hold the single ProblemMsgView given to the builder. A component
 * that injects more than one screen therefore gives every presenter that same view.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.ProblemMsgView;
import cn.com.miratix.ruyibao.mvp.model.ProblemModel;
import cn.com.miratix.ruyibao.mvp.presenter.ProblemMsgPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.HistoryProblemActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.ProbelmMsgActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.SearchProblemActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of the message board screens: a ProblemMsgPresenter over a ProblemModel.
 */
public final class DaggerProblemMsgComponent {
    private final AppComponent appComponent;
    private final ProblemMsgView view;

    private DaggerProblemMsgComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new model and presenter are made on each call. The model gets the application, but the
     * presenter gets only the view and the app's error handler.
     */
    private ProblemMsgPresenter presenter() {
        return new ProblemMsgPresenter(new ProblemModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    /**
     * Overloads are chosen at compile time from the target's type, so each screen class needs its
     * own inject method here.
     */
    public void inject(ProbelmMsgActivity activity) {
        activity.mPresenter = presenter();
    }

    public void inject(HistoryProblemActivity activity) {
        activity.mPresenter = presenter();
    }

    public void inject(SearchProblemActivity activity) {
        activity.mPresenter = presenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ProblemMsgView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ProblemMsgView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * A builder missing either value never yields a component.
         */
        public DaggerProblemMsgComponent build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerProblemMsgComponent(this);
        }
    }
}
