/*
 * Builds DongDongStudyPresenter objects for a Dagger object graph. The constructor stores six
 * providers, and each get() call asks the model and view providers for the two constructor
 * arguments. It then sets the four remaining dependencies through the static setters of
 * DongDongStudyPresenter_MembersInjector. Constructor arguments are resolved before any field is
 * set, so the presenter's constructor runs while its error handler, application, image loader and
 * app manager are still unset. Every get() queries every provider again, so whether instances are
 * shared depends only on how those providers are bound.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.DongDongStudyModel;
import cn.com.miratix.ruyibao.contract.DongDongStudyView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DongDongStudyPresenter_Factory implements Factory<DongDongStudyPresenter> {
    /**
     * The model and view providers supply the constructor arguments, and the other four providers
     * feed field injection after construction.
     */
    private final Provider<DongDongStudyModel> modelProvider;

    private final Provider<DongDongStudyView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public DongDongStudyPresenter_Factory(Provider<DongDongStudyModel> modelProvider, Provider<DongDongStudyView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public DongDongStudyPresenter get() {
        // The presenter is constructed first and its fields are then set in a fixed order: error
        // handler, application, image loader, app manager. Nothing in this method calls the
        // presenter between these steps.
        DongDongStudyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        DongDongStudyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        DongDongStudyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        DongDongStudyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        DongDongStudyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Wraps the six providers without calling any of them, so no dependency is resolved until
     * get() runs.
     */
    public static DongDongStudyPresenter_Factory create(Provider<DongDongStudyModel> modelProvider,
                                                        Provider<DongDongStudyView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new DongDongStudyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Calls only the constructor and does no field injection. A caller that uses this directly
     * must set the four fields itself, for example with the MembersInjector setters.
     */
    public static DongDongStudyPresenter newInstance(DongDongStudyModel model, DongDongStudyView rootView) {
        return new DongDongStudyPresenter(model, rootView);
    }
}
