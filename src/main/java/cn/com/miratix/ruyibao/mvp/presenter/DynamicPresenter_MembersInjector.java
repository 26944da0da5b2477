/*
 * Fills the three injected fields of a DynamicPresenter that already exists: error handler,
 * application and column list. injectMembers reads each provider once per call and hands the value
 * to a static setter that writes the package-visible field. DynamicPresenter_Factory calls the
 * same setters after constructing a presenter, so both routes leave the presenter in the same
 * state.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicPresenter_MembersInjector implements MembersInjector<DynamicPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<List<ColumnBean>> mColumnListProvider;

    public DynamicPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<List<ColumnBean>> mColumnListProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mColumnListProvider = mColumnListProvider;
    }

    /**
     * Each call re-reads all three providers and overwrites the presenter's current values, and it
     * stores nulls as null.
     */
    @Override
    public void injectMembers(DynamicPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMColumnList(instance, mColumnListProvider.get());
    }

    /**
     * The providers are kept but not called until injectMembers runs.
     */
    public static MembersInjector<DynamicPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
                                               Provider<Application> mApplicationProvider, Provider<List<ColumnBean>> mColumnListProvider) {
        return new DynamicPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mColumnListProvider);
    }


    /**
     * A direct field write, so DynamicPresenter must keep this field non-private and in this
     * package.
     */
    public static void injectMErrorHandler(DynamicPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(DynamicPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Assigns the list reference as given, and this method makes no copy.
     */
    public static void injectMColumnList(DynamicPresenter instance, List<ColumnBean> mColumnList) {
        instance.mColumnList = mColumnList;
    }
}
