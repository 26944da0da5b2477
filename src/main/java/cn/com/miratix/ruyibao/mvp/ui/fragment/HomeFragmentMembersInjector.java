package cn.com.miratix.ruyibao.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.widget.badge.QBadgeView;

/**
 * Each static method assigns one HomeFragment field directly, with no checks, so null values pass
 * through.
 */
public final class HomeFragmentMembersInjector implements c.b_2<HomeFragment> {

  public static void injectRecyclerAdapter(HomeFragment instance, RecyclerView.a_2 recyclerAdapter) {
    instance.carefullyAdapter = recyclerAdapter;
  }

  public static void injectGson(HomeFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Sets the imageLoader field.
   */
  public static void injectAppManager(HomeFragment instance, com.jess.arms.b.a.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectBadgeView(HomeFragment instance, QBadgeView badgeView) {
    instance.msgBadge = badgeView;
  }

  /**
   * The second and third adapters go to columnAdapter and newsAdapter respectively.
   */
  public static void injectSecondAdapter(HomeFragment instance, RecyclerView.a_2 secondAdapter) {
    instance.columnAdapter = secondAdapter;
  }

  public static void injectThirdAdapter(HomeFragment instance, RecyclerView.a_2 thirdAdapter) {
    instance.newsAdapter = thirdAdapter;
  }
}
