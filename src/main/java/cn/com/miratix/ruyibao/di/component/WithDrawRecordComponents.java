/*
 * Wires the withdrawal-record screen by hand. The Builder collects an AppComponent and the view,
 * and build stops unless both are present. Each inject then makes a new presenter from a model
 * over the repository manager and application, the view and the shared error handler. The
 * component keeps only the two references it was built with.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.WithdrawRecordView;
import cn.com.miratix.ruyibao.mvp.model.WithdrawRecordModel;
import cn.com.miratix.ruyibao.mvp.presenter.WithDrawRecordPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.WithDrawRecordActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of the withdrawal records: a WithDrawRecordPresenter over WithdrawRecordModel.
 */
public final class WithDrawRecordComponents {
    private final AppComponent appComponent;
    private final WithdrawRecordView view;

    /**
     * Copies the builder's references; only build reaches this, after both null checks.
     */
    private WithDrawRecordComponents(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the activity's presenter field directly, so every call replaces any earlier
     * presenter with a new one over a new model.
     */
    public void inject(WithDrawRecordActivity activity) {
        activity.mPresenter = new WithDrawRecordPresenter(new WithdrawRecordModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WithdrawRecordView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activity(WithdrawRecordView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public WithDrawRecordComponents build() {
            // Checked again here because a setter that was never called leaves its field null, and
            // checkNotNull then fails before anything is constructed.
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new WithDrawRecordComponents(this);
        }
    }
}
