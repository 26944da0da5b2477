/*
 * The settings screens share one way of building their presenter: presenter() makes a
 * MySettingPresenter over a new AccountModel, and each inject overload assigns the result to its
 * target activity. The password change screen also gets a countdown timer. One component can
 * inject several screens; each gets its own presenter, but all of them hold the single
 * SettingsView stored here.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.SettingsView;
import cn.com.miratix.ruyibao.mvp.model.AccountModel;
import cn.com.miratix.ruyibao.mvp.presenter.MySettingPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.ChangePassWordActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.CodeCountDownTimer;
import cn.com.miratix.ruyibao.mvp.ui.activity.MySettingActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.PushMsgActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ThreeAuthorizationActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of the settings screens: each gets a MySettingPresenter over AccountModel.
 */
public final class DaggerMySettingComponent {
    private final AppComponent appComponent;
    private final SettingsView view;

    private DaggerMySettingComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Called once per inject, so every screen gets its own presenter and model, and the
     * application goes to both.
     */
    private MySettingPresenter presenter() {
        return new MySettingPresenter(new AccountModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler(), appComponent.application());
    }

    public void inject(MySettingActivity activity) {
        activity.mPresenter = presenter();
    }

    /**
     * Only this screen receives a CodeCountDownTimer, bound to the activity and the tv_countdown
     * view id, and it is assigned before the presenter.
     */
    public void inject(ChangePassWordActivity activity) {
        activity.countDownTimer = new CodeCountDownTimer(activity, R.id.tv_countdown);
        activity.mPresenter = presenter();
    }

    public void inject(ThreeAuthorizationActivity activity) {
        activity.mPresenter = presenter();
    }

    public void inject(PushMsgActivity activity) {
        activity.mPresenter = presenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SettingsView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(SettingsView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Both values are checked again, so a missing setter call fails here rather than later
         * inside presenter().
         */
        public DaggerMySettingComponent build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerMySettingComponent(this);
        }
    }
}
