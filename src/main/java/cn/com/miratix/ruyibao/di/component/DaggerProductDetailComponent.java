/*
 * Gives ProduceDetailActivity its presenter. The builder collects an AppComponent and a
 * ProductDetailView, and build copies them into final fields. inject makes a CollectionModel from
 * the repository manager and application, then passes it, the view and the RxJava error handler to
 * a new ProductDetailPresenter. The builder stores whatever it is given, null included, so a
 * missing AppComponent shows up only as a failure inside inject.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.ProductDetailView;
import cn.com.miratix.ruyibao.mvp.model.CollectionModel;
import cn.com.miratix.ruyibao.mvp.presenter.ProductDetailPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.produce.ProduceDetailActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Product detail graph, written by hand: CollectionModel over the app's repository manager and the
 * ProductDetailPresenter of ProduceDetailActivity.
 */
public final class DaggerProductDetailComponent {
    private final AppComponent appComponent;
    private final ProductDetailView view;

    private DaggerProductDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call builds a new model and presenter, so injecting twice gives the activity a fresh
     * presenter that shares only the view.
     */
    public void inject(ProduceDetailActivity activity) {
        activity.mPresenter = new ProductDetailPresenter(
                new CollectionModel(appComponent.repositoryManager(), appComponent.application()), view,
                appComponent.rxErrorHandler());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ProductDetailView view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(ProductDetailView view) {
            this.view = view;
            return this;
        }

        public DaggerProductDetailComponent build() {
            return new DaggerProductDetailComponent(this);
        }
    }
}
