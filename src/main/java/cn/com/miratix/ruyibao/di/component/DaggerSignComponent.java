/*
 * Supplies SignInActivity's presenter. The builder takes an AppComponent and a SignView, checking
 * each for null when it is set and again at build. The private constructor stores them in final
 * fields. inject then makes a SignModel from the repository manager and application, and a
 * SignPresenter over that model, the view and the RxJava error handler.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.SignView;
import cn.com.miratix.ruyibao.mvp.model.SignModel;
import cn.com.miratix.ruyibao.mvp.presenter.SignPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.SignInActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of the sign-in screen: builds SignModel and SignPresenter.
 */
public final class DaggerSignComponent {
    private final AppComponent appComponent;
    private final SignView view;

    private DaggerSignComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A fresh model and presenter are created per call; the only thing shared across calls is the
     * stored view.
     */
    public void inject(SignInActivity target) {
        target.mPresenter = new SignPresenter(new SignModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SignView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(SignView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerSignComponent build() {
            // These checks catch a setter that was never called, leaving its field null.
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerSignComponent(this);
        }
    }
}
