/*
 * Wires HomeFragment in one inject call that runs in a fixed order: create the shared lists and
 * adapters, construct HomePresenter and set its fields one by one through
 * HomePresenter_MembersInjector, assign it to the fragment, then fill the fragment's own fields
 * through HomeFragmentMembersInjector. The Builder takes the AppComponent and HomeFragmentView and
 * rejects null for either.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.HomeFragmentView;
import cn.com.miratix.ruyibao.mvp.model.HomeModel;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShuffTextResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.TopBannerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.HomePresenter;
import cn.com.miratix.ruyibao.mvp.presenter.HomePresenter_MembersInjector;
import cn.com.miratix.ruyibao.mvp.ui.adapter.HomeCarefullyAdapter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.HomeColumnAdapter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.HomeNewsAdapter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.HomeFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.HomeFragmentMembersInjector;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.badge.QBadgeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written component of the home tab: builds HomeModel and HomePresenter and fills the
 * presenter's and HomeFragment's fields. The column, carefully-selected and news lists and their
 * adapters are created once here and handed to both, so the presenter refills what the fragment
 * shows.
 */
public final class DaggerHomeComponent {
    private final AppComponent appComponent;
    private final HomeFragmentView view;

    private DaggerHomeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(HomeFragment fragment) {
        // Each list is handed to its adapter and to the presenter as the same instance; that
        // sharing is what lets presenter changes show in the fragment.
        List<ColumnBean> columnList = new ArrayList<>();
        List<ProduceResponse.ContentResponse> careFullList = new ArrayList<>();
        List<HomeResponse.PageDynamicListBean> newsList = new ArrayList<>();
        // Each adapter is given the view as well as its backing list.
        HomeColumnAdapter columnAdapter = new HomeColumnAdapter(columnList, view);
        HomeCarefullyAdapter careFullAdapter = new HomeCarefullyAdapter(careFullList, view);
        HomeNewsAdapter newsAdapter = new HomeNewsAdapter(newsList, view);

        // Only the model and view go through the constructor; every other presenter field is set
        // by the injector calls that follow, so nothing in the constructor may rely on them.
        HomePresenter presenter = new HomePresenter(new HomeModel(appComponent.repositoryManager(), appComponent.application()), view);
        HomePresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
        HomePresenter_MembersInjector.injectMAppManager(presenter, appComponent.appManager());
        HomePresenter_MembersInjector.injectMImageLoader(presenter, appComponent.imageLoader());
        HomePresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
        // These are the same list and adapter instances the fragment receives further down.
        HomePresenter_MembersInjector.injectMColumnList(presenter, columnList);
        HomePresenter_MembersInjector.injectMCareFullList(presenter, careFullList);
        HomePresenter_MembersInjector.injectMNewsList(presenter, newsList);
        HomePresenter_MembersInjector.injectMColumnAdapter(presenter, columnAdapter);
        HomePresenter_MembersInjector.injectMCareFullAdpater(presenter, careFullAdapter);
        HomePresenter_MembersInjector.injectMNewsGoodsAdapter(presenter, newsAdapter);
        // The string list goes only to the presenter; no other object here receives it.
        HomePresenter_MembersInjector.injectStrList(presenter, new ArrayList<>());

        fragment.mPresenter = presenter;
        // The banner lists start empty and are shared only with the fragment, through its
        // injector.
        List<TopBannerResponse> topBanners = new ArrayList<>();
        List<ShuffTextResponse.ShuffContent> textBannerItems = new ArrayList<>();
        // The badge view takes fragment.getActivity() as its context, and getActivity() returns
        // null when the fragment is not attached, so inject must run while it is attached.
        QBadgeView badgeView = new QBadgeView(fragment.getActivity());
        // Each member is passed as a supplier; the lambdas return the instances created above, so
        // the fragment gets the very adapters the presenter updates, while the image loader and
        // Gson come from the AppComponent.
        new HomeFragmentMembersInjector(appComponent::imageLoader, appComponent::gson, () -> topBanners,
                () -> textBannerItems, () -> careFullAdapter, () -> columnAdapter, () -> newsAdapter, () -> badgeView)
                .injectMembers(fragment);
    }

    /**
     * Setters reject null and build() checks both again before the component exists.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private HomeFragmentView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(HomeFragmentView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerHomeComponent build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerHomeComponent(this);
        }
    }
}
