/*
 * Builds the graph for MyInformationActivity by hand. The builder stores an AppComponent and a
 * MemberView, and inject assigns a presenter whose model is backed by the app's repository manager
 * and application. Each inject call creates new objects.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.MemberView;
import cn.com.miratix.ruyibao.mvp.model.MemberInfoModel;
import cn.com.miratix.ruyibao.mvp.presenter.MemberInfoPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyInformationActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of MyInformationActivity: builds MemberInfoModel and MemberInfoPresenter.
 */
public final class DaggerMemberInfoComponent {
    private final AppComponent appComponent;
    private final MemberView view;

    private DaggerMemberInfoComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter receives the view stored in the builder, not the activity passed in here, so
     * its view is whatever MemberView was given to view(...).
     */
    public void inject(MyInformationActivity target) {
        target.mPresenter = new MemberInfoPresenter(new MemberInfoModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler(), appComponent.application());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MemberView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(MemberView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Values are null-checked when set and again here, so a component exists only when both
         * are present.
         */
        public DaggerMemberInfoComponent build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerMemberInfoComponent(this);
        }
    }
}
