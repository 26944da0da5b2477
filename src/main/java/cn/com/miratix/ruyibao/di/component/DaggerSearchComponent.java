/*
 * Gives SearchActivity its presenter. The builder gathers an AppComponent and a SearchView, and
 * build copies them into final fields without checking them. inject makes a SearchModel from the
 * repository manager alone, then passes it, the view, the RxJava error handler and the application
 * to a new SearchPresenter.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.SearchView;
import cn.com.miratix.ruyibao.mvp.model.SearchModel;
import cn.com.miratix.ruyibao.mvp.presenter.SearchPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.SearchActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Product search graph, written by hand: SearchModel over the app's repository manager and the
 * SearchPresenter of SearchActivity.
 */
public final class DaggerSearchComponent {
    private final AppComponent appComponent;
    private final SearchView view;

    private DaggerSearchComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Here the application goes to the presenter rather than to the model, and a new model and
     * presenter pair is made on each call.
     */
    public void inject(SearchActivity activity) {
        activity.mPresenter = new SearchPresenter(new SearchModel(appComponent.repositoryManager()), view,
                appComponent.rxErrorHandler(), appComponent.application());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SearchView view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(SearchView view) {
            this.view = view;
            return this;
        }

        public DaggerSearchComponent build() {
            return new DaggerSearchComponent(this);
        }
    }
}
