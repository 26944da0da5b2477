/*
 * Builds the DynamicFragment presenter through factories: DynamicModelFactory receives suppliers
 * of the repository manager, Gson and application, and DynamicPresenter_Factory receives suppliers
 * of the model, view, error handler, application and a column list, then get() yields the
 * presenter. The Builder validates both inputs before construction.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.DynamicView;
import cn.com.miratix.ruyibao.mvp.model.DynamicModelFactory;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.presenter.DynamicPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.fragment.DynamicFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written DynamicComponent: builds DynamicModel and DynamicPresenter through their
 * factories and hands the presenter to DynamicFragment.
 */
public final class DaggerDynamicComponent implements DynamicComponent {
    private final AppComponent appComponent;
    private final DynamicView view;

    private DaggerDynamicComponent(AppComponent appComponent, DynamicView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static DynamicComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DynamicFragment fragment) {
        // Method references are passed, so the AppComponent is asked for each dependency only when
        // the factory calls that supplier.
        DynamicModelFactory modelFactory = DynamicModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // Created once per inject; the supplier below always returns this same list instance to
        // the presenter.
        List<ColumnBean> columnList = new ArrayList<>();
        // modelFactory::get gives the presenter factory a supplier of the model; the view and
        // column list are wrapped in lambdas because they are plain values rather than
        // AppComponent methods.
        fragment.mPresenter = DynamicPresenter_Factory.create(modelFactory::get, () -> view,
                appComponent::rxErrorHandler, appComponent::application, () -> columnList).get();
    }

    private static final class Builder implements DynamicComponent.Builder {
        private AppComponent appComponent;
        private DynamicView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(DynamicView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DynamicComponent build() {
            // Checked again here, so a skipped setter fails at build instead of giving the
            // factories a null.
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerDynamicComponent(appComponent, view);
        }
    }
}
