/*
 * Supplies NoticeCenterActivity with a NoticeCenterPresenter backed by a SendMsgObjModel. The
 * builder collects the AppComponent and the SendMsgObjView, and inject reads both each time it
 * creates a new model and presenter. The presenter gets the view and the app's error handler but
 * not the application.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.SendMsgObjView;
import cn.com.miratix.ruyibao.mvp.model.SendMsgObjModel;
import cn.com.miratix.ruyibao.mvp.presenter.NoticeCenterPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.NoticeCenterActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of NoticeCenterActivity.
 */
public final class DaggerNoticeCenterComponent {
    private final AppComponent appComponent;
    private final SendMsgObjView view;

    private DaggerNoticeCenterComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(NoticeCenterActivity activity) {
        activity.mPresenter = new NoticeCenterPresenter(
                new SendMsgObjModel(appComponent.repositoryManager(), appComponent.application()), view,
                appComponent.rxErrorHandler());
    }

    /**
     * This builder's constructor is implicit and public, unlike most builders here, so new
     * Builder() works from outside as well as through builder().
     */
    public static final class Builder {
        private AppComponent appComponent;
        private SendMsgObjView view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(SendMsgObjView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Both checks repeat the setters' checks, and they also reject a value that was never set.
         */
        public DaggerNoticeCenterComponent build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerNoticeCenterComponent(this);
        }
    }
}
