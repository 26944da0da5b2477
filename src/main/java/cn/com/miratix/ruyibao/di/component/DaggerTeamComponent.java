/*
 * Gives three screens, MemberListActivity, MyResultActivity and TeamResultActivity, each a
 * TeamPresenter over a TeamResultModel made from the repository manager and application. The three
 * inject methods differ only in their target type. All of them use the one TeamView and
 * AppComponent stored at build, so a component built for one view hands that view to whichever
 * screen it injects. The builder rejects null in its setters and repeats the checks at build.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.TeamView;
import cn.com.miratix.ruyibao.mvp.model.TeamResultModel;
import cn.com.miratix.ruyibao.mvp.presenter.TeamPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.MemberListActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyResultActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.TeamResultActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of the team and results screens: builds TeamResultModel and TeamPresenter.
 */
public final class DaggerTeamComponent {
    private final AppComponent appComponent;
    private final TeamView view;

    private DaggerTeamComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new model and presenter are made per call; no instance is shared between screens or
     * between calls.
     */
    public void inject(MemberListActivity target) {
        target.mPresenter = new TeamPresenter(new TeamResultModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    public void inject(MyResultActivity target) {
        target.mPresenter = new TeamPresenter(new TeamResultModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    public void inject(TeamResultActivity target) {
        target.mPresenter = new TeamPresenter(new TeamResultModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TeamView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(TeamView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * These checks catch a field that was never set, which the setters alone cannot.
         */
        public DaggerTeamComponent build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerTeamComponent(this);
        }
    }
}
