/*
 * Two poster screens get their presenter the same way: presenter() creates a PostersPresenter over
 * a new PostersModel. Each inject overload also hands its activity the image loader that
 * AppComponent exposes. The presenter is built anew per call, while the loader is whatever object
 * appComponent.imageLoader() returns.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.PostersView;
import cn.com.miratix.ruyibao.mvp.model.PostersModel;
import cn.com.miratix.ruyibao.mvp.presenter.PostersPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.MakePostersActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.PostersActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of PostersActivity and MakePostersActivity.
 */
public final class DaggerPostersComponent {
    private final AppComponent appComponent;
    private final PostersView view;

    private DaggerPostersComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PostersPresenter presenter() {
        return new PostersPresenter(new PostersModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    /**
     * The presenter is assigned first and the loader second; presenter() does not read the
     * activity, so the two assignments do not depend on each other.
     */
    public void inject(PostersActivity activity) {
        activity.mPresenter = presenter();
        activity.imageLoader = appComponent.imageLoader();
    }

    public void inject(MakePostersActivity activity) {
        activity.mPresenter = presenter();
        activity.imageLoader = appComponent.imageLoader();
    }

    /**
     * The constructor is implicit and public. The setters reject null, and build checks both
     * values again.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private PostersView view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(PostersView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerPostersComponent build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerPostersComponent(this);
        }
    }
}
