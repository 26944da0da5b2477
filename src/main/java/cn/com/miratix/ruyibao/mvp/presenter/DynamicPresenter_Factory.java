/*
 * Builds DynamicPresenter objects for a Dagger object graph. The constructor stores five
 * providers. Each get() call constructs a new presenter from the model and view, then sets its
 * error handler, application and column list through the static setters of
 * DynamicPresenter_MembersInjector. Every get() queries every provider again, so sharing across
 * presenters depends only on the provider bindings.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.DynamicModel;
import cn.com.miratix.ruyibao.contract.DynamicView;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicPresenter_Factory implements Factory<DynamicPresenter> {
    private final Provider<DynamicModel> modelProvider;

    private final Provider<DynamicView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Feeds the presenter's mColumnList field, and the list that arrives is whatever the binding
     * behind this provider returns.
     */
    private final Provider<List<ColumnBean>> mColumnListProvider;

    @Override
    public DynamicPresenter get() {
        // The fields are set only after the constructor returns, so DynamicPresenter's constructor
        // cannot rely on them. The order is error handler, application, then column list.
        DynamicPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        DynamicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        DynamicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        DynamicPresenter_MembersInjector.injectMColumnList(instance, mColumnListProvider.get());
        return instance;
    }

    public DynamicPresenter_Factory(Provider<DynamicModel> modelProvider, Provider<DynamicView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<List<ColumnBean>> mColumnListProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mColumnListProvider = mColumnListProvider;
    }

    /**
     * Stores the five providers without calling any of them, so resolution waits until get().
     */
    public static DynamicPresenter_Factory create(Provider<DynamicModel> modelProvider,
                                                  Provider<DynamicView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<List<ColumnBean>> mColumnListProvider) {
        return new DynamicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mColumnListProvider);
    }

    /**
     * Calls only the constructor, and all three injected fields stay unset until a caller assigns
     * them.
     */
    public static DynamicPresenter newInstance(DynamicModel model, DynamicView rootView) {
        return new DynamicPresenter(model, rootView);
    }
}
