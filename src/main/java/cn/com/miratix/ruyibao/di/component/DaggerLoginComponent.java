/*
 * Wires three sign-in activities from one Builder: each inject gives the activity a new
 * LoginPresenter and the helpers its layout needs, a CodeCountDownTimer bound to the tv_countdown
 * view and, for password recovery and phone linking, an AgreementClickableSpan for the user
 * agreement link. LoginModel here takes only the repository manager, while the presenter also gets
 * the error handler, application and Gson.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.LoginView;
import cn.com.miratix.ruyibao.mvp.model.LoginModel;
import cn.com.miratix.ruyibao.mvp.presenter.LoginPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.AgreementClickableSpan;
import cn.com.miratix.ruyibao.mvp.ui.activity.AssociatedPhoneActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.AssociatedPhoneInjector;
import cn.com.miratix.ruyibao.mvp.ui.activity.BackPasswordActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.BackPasswordActivityInjector;
import cn.com.miratix.ruyibao.mvp.ui.activity.CodeCountDownTimer;
import cn.com.miratix.ruyibao.mvp.ui.activity.LoginActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of the sign-in screens (login, password recovery, phone linking): their
 * LoginPresenter, and the code countdown and agreement link of each.
 */
public final class DaggerLoginComponent {
    private final AppComponent appComponent;
    private final LoginView view;

    private DaggerLoginComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shared by all three inject methods; each call makes a separate model and presenter.
     */
    private LoginPresenter presenter() {
        return new LoginPresenter(new LoginModel(appComponent.repositoryManager()), view,
                appComponent.rxErrorHandler(), appComponent.application(), appComponent.gson());
    }

    public void inject(LoginActivity activity) {
        // The timer is set straight on the field and receives the activity and R.id.tv_countdown,
        // so it refers to that view in the activity's layout.
        activity.countDownTimer = new CodeCountDownTimer(activity, R.id.tv_countdown);
        activity.mPresenter = presenter();
    }

    public void inject(BackPasswordActivity activity) {
        // The injector takes suppliers, so the span and timer are built only when injectMembers
        // calls them; the presenter is set after these helpers.
        new BackPasswordActivityInjector(
                () -> new AgreementClickableSpan(activity, "用户协议", AgreementClickableSpan.USER_AGREEMENT),
                () -> new CodeCountDownTimer(activity, R.id.tv_countdown)).injectMembers(activity);
        activity.mPresenter = presenter();
    }

    public void inject(AssociatedPhoneActivity activity) {
        // Same helpers as password recovery, but AssociatedPhoneInjector takes the timer supplier
        // first and the span second; keep that order when changing either injector.
        new AssociatedPhoneInjector(
                () -> new CodeCountDownTimer(activity, R.id.tv_countdown),
                () -> new AgreementClickableSpan(activity, "用户协议", AgreementClickableSpan.USER_AGREEMENT)).injectMembers(activity);
        activity.mPresenter = presenter();
    }

    /**
     * Setters reject null and build() checks both again, so a skipped setter fails at build rather
     * than during inject.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private LoginView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(LoginView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerLoginComponent build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerLoginComponent(this);
        }
    }
}
