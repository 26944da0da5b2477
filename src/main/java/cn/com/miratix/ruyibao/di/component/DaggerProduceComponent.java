/*
 * Assembles the product tab in one inject call. It builds a ProducesPresenter from a new
 * ProduceModel and the view, then sets the presenter's error handler and application, then creates
 * four empty lists, each wrapped by its own adapter. Every list goes to the presenter together
 * with its adapter, and the same adapters go to ProduceFragment, so presenter and fragment share
 * one adapter for each concern. All of these objects are new on each inject call.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.ProductView;
import cn.com.miratix.ruyibao.mvp.model.ProduceModel;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ProducesPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.ProducesPresenter_MembersInjector;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ProduceFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ProduceFragment_MembersInjector;
import cn.com.miratix.ruyibao.mvp.ui.adapter.ProduceListAdapter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.ProduceMenuAdapter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.ProducePopupAdapter;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Product tab graph, written by hand: ProduceModel over the app's repository manager, and four
 * distinct lists with their adapters (menus, products, second-level chips, company chips), each
 * shared by ProducesPresenter and ProduceFragment.
 */
public final class DaggerProduceComponent {
    private final AppComponent appComponent;
    private final ProductView view;

    private DaggerProduceComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ProduceFragment fragment) {
        // The constructor takes only the model and the view. The error handler and the application
        // are set by member injection right after, so they are still unset while the constructor
        // runs.
        ProducesPresenter presenter = new ProducesPresenter(
                new ProduceModel(appComponent.repositoryManager(), appComponent.application()), view);
        ProducesPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
        ProducesPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());

        // Four separate lists are used, so the type and company popups, which share an adapter
        // class, each hold their own items.
        List<LevMenusResponse> oneLevMenus = new ArrayList<>();
        List<ProduceResponse.ContentResponse> produces = new ArrayList<>();
        List<LevMenusResponse> twoLevMenus = new ArrayList<>();
        List<LevMenusResponse> companies = new ArrayList<>();
        ProduceMenuAdapter menuAdapter = new ProduceMenuAdapter(oneLevMenus);
        ProduceListAdapter produceAdapter = new ProduceListAdapter(produces, "produce");
        ProducePopupAdapter typeAdapter = new ProducePopupAdapter(twoLevMenus);
        ProducePopupAdapter companyAdapter = new ProducePopupAdapter(companies);
        // Each call hands the presenter a list together with the adapter constructed over that
        // same list instance; for example, oneLevMenus goes with menuAdapter.
        ProducesPresenter_MembersInjector.injectOneLevMenus(presenter, oneLevMenus, menuAdapter);
        ProducesPresenter_MembersInjector.injectProduces(presenter, produces, produceAdapter);
        ProducesPresenter_MembersInjector.injectTwoLevMenus(presenter, twoLevMenus, typeAdapter);
        ProducesPresenter_MembersInjector.injectCompanies(presenter, companies, companyAdapter);

        // The fragment receives only adapters, never the lists, and each is the instance the
        // presenter already holds; for example, menuAdapter is both the presenter's one-level menu
        // adapter and the fragment's insurance adapter.
        fragment.mPresenter = presenter;
        ProduceFragment_MembersInjector.injectInsuranceAdapter(fragment, menuAdapter);
        ProduceFragment_MembersInjector.injectProAdapter(fragment, produceAdapter);
        ProduceFragment_MembersInjector.injectPopupTypeAdapter(fragment, typeAdapter);
        ProduceFragment_MembersInjector.injectPopupCompanyAdapter(fragment, companyAdapter);
    }

    /**
     * Unlike the other builders here, these setters store values as given and build makes no
     * checks, so a null value reaches inject unchanged.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ProductView view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(ProductView view) {
            this.view = view;
            return this;
        }

        public DaggerProduceComponent build() {
            return new DaggerProduceComponent(this);
        }
    }
}
