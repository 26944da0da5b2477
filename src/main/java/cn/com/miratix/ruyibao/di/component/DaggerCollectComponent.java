/*
 * Implements CollectComponent for the three collection tabs: the Builder keeps the AppComponent
 * and CollectView, and each inject creates its own CollectModel and CollectPresenter and stores
 * the presenter in the fragment's mPresenter.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.view.CollectView;
import cn.com.miratix.ruyibao.mvp.model.CollectModel;
import cn.com.miratix.ruyibao.mvp.presenter.CollectPresenter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectArticleFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectPosterFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectProFragment;

import com.jess.arms.di.component.AppComponent;

/**
 * Hand-written CollectComponent: each 收藏 tab gets its own CollectPresenter over a CollectModel.
 */
public final class DaggerCollectComponent implements CollectComponent {
    /**
     * Supplies the repository manager, application and RxJava error handler for every presenter
     * made here.
     */
    private final AppComponent appComponent;
    /**
     * The single view every presenter of this component reports to.
     */
    private final CollectView view;

    private DaggerCollectComponent(AppComponent appComponent, CollectView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Returns the interface type, so callers never name the private Builder.
     */
    public static CollectComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Makes a new model and presenter per call, so the article, poster and product tabs never
     * share a presenter or its state.
     */
    private CollectPresenter presenter() {
        return new CollectPresenter(new CollectModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    @Override
    public void inject(CollectArticleFragment fragment) {
        fragment.mPresenter = presenter();
    }

    @Override
    public void inject(CollectPosterFragment fragment) {
        fragment.mPresenter = presenter();
    }

    @Override
    public void inject(CollectProFragment fragment) {
        fragment.mPresenter = presenter();
    }

    /**
     * Collects the two values that build() passes straight to the private constructor.
     */
    private static final class Builder implements CollectComponent.Builder {
        private AppComponent appComponent;
        private CollectView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Builder view(CollectView view) {
            this.view = view;
            return this;
        }

        @Override
        public CollectComponent build() {
            return new DaggerCollectComponent(appComponent, view);
        }
    }
}
