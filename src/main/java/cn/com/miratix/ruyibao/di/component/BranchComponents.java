/*
 * Wires the 分公司专栏 and 足迹 screens: a Builder collects the AppComponent and the BranchView, and each
 * inject call builds a fresh presenter and sets it on the screen's mPresenter field. Call
 * builder(), set both values, call build(), then inject before the screen first uses its
 * presenter.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.BranchView;
import cn.com.miratix.ruyibao.mvp.model.BranchModel;
import cn.com.miratix.ruyibao.mvp.presenter.BranchColumnPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.BranchColumnActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.BranchColumnsFragment;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.BrowserFragment;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.FootTrackActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of 分公司专栏 and 足迹: each screen or page gets its own
 * BranchColumnPresenter over a BranchModel.
 */
public final class BranchComponents {
    /**
     * Source of the repository manager, application and RxJava error handler passed to every model
     * and presenter made here.
     */
    private final AppComponent appComponent;
    /**
     * Every presenter this component makes reports to this one view, whichever screen it is
     * injected into.
     */
    private final BranchView view;

    private BranchComponents(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new BranchModel and presenter on each call, so two screens injected from one
     * component never share a presenter or model.
     */
    private BranchColumnPresenter presenter() {
        return new BranchColumnPresenter(new BranchModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    public void inject(BranchColumnActivity activity) {
        activity.mPresenter = presenter();
    }

    public void inject(BranchColumnsFragment fragment) {
        fragment.mPresenter = presenter();
    }

    public void inject(FootTrackActivity activity) {
        activity.mPresenter = presenter();
    }

    public void inject(BrowserFragment fragment) {
        fragment.mPresenter = presenter();
    }

    /**
     * Setters check for null at once and build() checks both fields again, so skipping a setter
     * makes build() fail instead of leaving a null for inject to pass on.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private BranchView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(BranchView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public BranchComponents build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new BranchComponents(this);
        }
    }
}
