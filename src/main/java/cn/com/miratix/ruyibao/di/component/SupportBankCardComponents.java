/*
 * Serves five bank-card activities from a single builder run. Every inject calls presenter(),
 * which makes a WithdrawModel from the repository manager and application. It then builds a
 * BindCardPresenter over that model, the WithdrawView, the RxJava error handler and the
 * application. BindCardVerifyActivity first goes through BindCardVerifyActivity_MembersInjector
 * before its presenter is set. The builder checks both inputs for null when they are set and again
 * at build, so a built component never holds a null AppComponent or view.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.WithdrawView;
import cn.com.miratix.ruyibao.mvp.model.WithdrawModel;
import cn.com.miratix.ruyibao.mvp.presenter.BindCardPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.CodeCountDownTimer;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BankCardDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BankCardWithDrawActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardVerifyActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.SupportBankCardActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardVerifyActivity_MembersInjector;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of the bank-card screens: each gets a BindCardPresenter over WithdrawModel;
 * the verify screen also gets the countdown of its SMS code button.
 */
public final class SupportBankCardComponents {
    private final AppComponent appComponent;
    private final WithdrawView view;

    private SupportBankCardComponents(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new model and presenter are made per call, so the screens never share a presenter even
     * when the same component injects them.
     */
    private BindCardPresenter presenter() {
        return new BindCardPresenter(new WithdrawModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler(), appComponent.application());
    }

    /**
     * The inject overloads differ only in target type; all of them use the one WithdrawView given
     * to the builder.
     */
    public void inject(SupportBankCardActivity activity) {
        activity.mPresenter = presenter();
    }

    public void inject(BankCardDetailActivity activity) {
        activity.mPresenter = presenter();
    }

    public void inject(BankCardWithDrawActivity activity) {
        activity.mPresenter = presenter();
    }

    public void inject(BindCardActivity activity) {
        activity.mPresenter = presenter();
    }

    public void inject(BindCardVerifyActivity activity) {
        // The lambda defers building the CodeCountDownTimer until the injector asks for it, and
        // ties it to this activity and the R.id.tv_send_code view id. The members are injected
        // before the presenter is assigned.
        new BindCardVerifyActivity_MembersInjector(() -> new CodeCountDownTimer(activity, R.id.tv_send_code)).injectMembers(activity);
        activity.mPresenter = presenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WithdrawView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(WithdrawView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public SupportBankCardComponents build() {
            // Catches fields whose setter was never called; the setters only reject an explicit
            // null.
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new SupportBankCardComponents(this);
        }
    }
}
