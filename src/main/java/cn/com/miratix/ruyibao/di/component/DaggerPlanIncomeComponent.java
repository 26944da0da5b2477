/*
 * Implements PlanIncomeComponent for PlanIncomeActivity, with builder() hiding the private Builder
 * behind the interface type. Once appComponent and view are set, build creates the component.
 * inject then gives the activity a PlanIncomePresenter over a new IncomeModel, the view and the
 * app's RxJava error handler.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.PlanIncomeView;
import cn.com.miratix.ruyibao.mvp.model.IncomeModel;
import cn.com.miratix.ruyibao.mvp.presenter.PlanIncomePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.PlanIncomeActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written PlanIncomeComponent: PlanIncomeActivity gets a PlanIncomePresenter over IncomeModel.
 */
public final class DaggerPlanIncomeComponent implements PlanIncomeComponent {
    private final AppComponent appComponent;
    private final PlanIncomeView view;

    private DaggerPlanIncomeComponent(AppComponent appComponent, PlanIncomeView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static PlanIncomeComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PlanIncomeActivity activity) {
        // Each call replaces mPresenter with a new presenter and model, and the application object
        // goes only to the model.
        activity.mPresenter = new PlanIncomePresenter(new IncomeModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
    }

    private static final class Builder implements PlanIncomeComponent.Builder {
        private AppComponent appComponent;
        private PlanIncomeView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(PlanIncomeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The stored values are passed on as they are; null is refused only by the setters.
         */
        @Override
        public PlanIncomeComponent build() {
            return new DaggerPlanIncomeComponent(appComponent, view);
        }
    }
}
