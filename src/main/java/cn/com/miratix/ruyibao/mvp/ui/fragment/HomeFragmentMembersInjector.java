/*
 * Dagger members injector for HomeFragment. It holds one Provider per injected field, and
 * injectMembers pulls a value from each provider and assigns it directly to the fragment's field
 * through a static helper. Each helper can also be called alone to set a single field.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.model.entity.response.ShuffTextResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.TopBannerResponse;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.widget.badge.QBadgeView;

import java.util.List;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<List<TopBannerResponse>> topBannersProvider;
  private final Provider<List<ShuffTextResponse.ShuffContent>> textBannerItemsProvider;
  /**
   * Three providers share the type RecyclerView.Adapter, so only constructor argument order tells
   * the carefully, column and news adapters apart. Swapped arguments would compile yet fill the
   * wrong fields.
   */
  private final Provider<RecyclerView.Adapter> carefullyAdapterProvider;
  private final Provider<RecyclerView.Adapter> columnAdapterProvider;
  private final Provider<RecyclerView.Adapter> newsAdapterProvider;
  private final Provider<QBadgeView> badgeViewProvider;

  public HomeFragmentMembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<Gson> gsonProvider,
      Provider<List<TopBannerResponse>> topBannersProvider, Provider<List<ShuffTextResponse.ShuffContent>> textBannerItemsProvider,
      Provider<RecyclerView.Adapter> carefullyAdapterProvider, Provider<RecyclerView.Adapter> columnAdapterProvider,
      Provider<RecyclerView.Adapter> newsAdapterProvider, Provider<QBadgeView> badgeViewProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.gsonProvider = gsonProvider;
    this.topBannersProvider = topBannersProvider;
    this.textBannerItemsProvider = textBannerItemsProvider;
    this.carefullyAdapterProvider = carefullyAdapterProvider;
    this.columnAdapterProvider = columnAdapterProvider;
    this.newsAdapterProvider = newsAdapterProvider;
    this.badgeViewProvider = badgeViewProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // get() is called anew on every injection, so whether fragments share an instance depends on
    // each provider's scope.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectGson(instance, gsonProvider.get());
    injectTopBanners(instance, topBannersProvider.get());
    injectTextBannerItems(instance, textBannerItemsProvider.get());
    injectCarefullyAdapter(instance, carefullyAdapterProvider.get());
    injectColumnAdapter(instance, columnAdapterProvider.get());
    injectNewsAdapter(instance, newsAdapterProvider.get());
    injectBadgeView(instance, badgeViewProvider.get());
  }

  public static void injectTopBanners(HomeFragment instance, List<TopBannerResponse> topBanners) {
    // The reference is assigned directly; the list itself is not copied.
    instance.topBanners = topBanners;
  }

  public static void injectTextBannerItems(HomeFragment instance, List<ShuffTextResponse.ShuffContent> textBannerItems) {
    instance.textBannerItems = textBannerItems;
  }

  public static void injectCarefullyAdapter(HomeFragment instance, RecyclerView.Adapter carefullyAdapter) {
    instance.carefullyAdapter = carefullyAdapter;
  }

  public static void injectGson(HomeFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectImageLoader(HomeFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectBadgeView(HomeFragment instance, QBadgeView badgeView) {
    // The badge view lands in the field msgBadge, not in a field named badgeView.
    instance.msgBadge = badgeView;
  }

  public static void injectColumnAdapter(HomeFragment instance, RecyclerView.Adapter columnAdapter) {
    instance.columnAdapter = columnAdapter;
  }

  public static void injectNewsAdapter(HomeFragment instance, RecyclerView.Adapter newsAdapter) {
    instance.newsAdapter = newsAdapter;
  }
}
