/*
 * Supplies ContactsFragment's presenter from two inputs that the builder gathers: an AppComponent
 * and a RecommendView. build checks both again before the private constructor copies them into
 * final fields. inject then reads the repository manager, application and RxJava error handler
 * from the AppComponent to make a RecommendModel, and a RecommendPresenter tied to the view.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.RecommendView;
import cn.com.miratix.ruyibao.mvp.model.RecommendModel;
import cn.com.miratix.ruyibao.mvp.presenter.RecommendPresenter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ContactsFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of the recommendations list: builds RecommendModel and RecommendPresenter for ContactsFragment.
 */
public final class DaggerRecommendComponent {
    private final AppComponent appComponent;
    private final RecommendView view;

    private DaggerRecommendComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter is new on every call; the component keeps no instance between injections.
     */
    public void inject(ContactsFragment target) {
        target.mPresenter = new RecommendPresenter(new RecommendModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RecommendView view;

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(RecommendView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerRecommendComponent build() {
            // The setters already reject an explicit null, but these checks also catch a setter
            // that was never called, whose field is still null.
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerRecommendComponent(this);
        }
    }
}
