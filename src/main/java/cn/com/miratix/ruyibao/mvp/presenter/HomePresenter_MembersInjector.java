/*
 * Static setters, one per field, write each dependency straight into a HomePresenter. They cover
 * the error handler, app manager, image loader and application, plus mColumnList, mCareFullList
 * and mNewsList with their adapters, and strList.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns HomePresenter's fields directly (they are package-private). The lists and adapters
 * must be the very instances HomeFragment shows, since the presenter refills and notifies them.
 */
public final class HomePresenter_MembersInjector {

    /**
     * Private and empty: the class holds only static methods and is never instantiated.
     */
    private HomePresenter_MembersInjector() {
    }

    /**
     * Each setter overwrites its field with no null check, so passing null clears that field. The
     * setters touch separate fields, so the order in which they are called does not matter.
     */
    public static void injectMErrorHandler(HomePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(HomePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMImageLoader(HomePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMApplication(HomePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMColumnList(HomePresenter instance, List<ColumnBean> mColumnList) {
        instance.mColumnList = mColumnList;
    }

    public static void injectMCareFullList(HomePresenter instance, List<ProduceResponse.ContentResponse> mCareFullList) {
        instance.mCareFullList = mCareFullList;
    }

    public static void injectMNewsList(HomePresenter instance, List<HomeResponse.PageDynamicListBean> mNewsList) {
        instance.mNewsList = mNewsList;
    }

    /**
     * The adapters are typed as the raw RecyclerView.Adapter, so any adapter class is accepted
     * regardless of its view holder type.
     */
    public static void injectMColumnAdapter(HomePresenter instance, RecyclerView.Adapter mColumnAdapter) {
        instance.mColumnAdapter = mColumnAdapter;
    }

    public static void injectMCareFullAdpater(HomePresenter instance, RecyclerView.Adapter mCareFullAdpater) {
        instance.mCareFullAdpater = mCareFullAdpater;
    }

    public static void injectMNewsGoodsAdapter(HomePresenter instance, RecyclerView.Adapter mNewsGoodsAdapter) {
        instance.mNewsGoodsAdapter = mNewsGoodsAdapter;
    }

    public static void injectStrList(HomePresenter instance, List<String> strList) {
        instance.strList = strList;
    }
}
