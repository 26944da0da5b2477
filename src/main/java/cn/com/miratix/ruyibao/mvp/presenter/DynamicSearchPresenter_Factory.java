package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.CompanyColumnModel;
import cn.com.miratix.ruyibao.contract.HomeView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider fields are set once in the constructor, and get() reads every one of them on each call.
 */
public final class DynamicSearchPresenter_Factory implements Factory<DynamicSearchPresenter> {
    private final Provider<CompanyColumnModel> modelProvider;

    private final Provider<HomeView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers and does not call any of them, so building this factory resolves
     * no dependencies.
     */
    public DynamicSearchPresenter_Factory(Provider<CompanyColumnModel> modelProvider, Provider<HomeView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public DynamicSearchPresenter get() {
        // The presenter is constructed from the model and view first, and the four fields are set
        // afterwards. Its constructor therefore runs while the error handler, application, image
        // loader and app manager are still unset.
        DynamicSearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // The error handler is injected first, but the order matters only to the providers, since
        // the presenter's code does not run between these assignments.
        DynamicSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        DynamicSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        DynamicSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        DynamicSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Wraps the six providers without calling any of them, so resolution waits until get().
     */
    public static DynamicSearchPresenter_Factory create(Provider<CompanyColumnModel> modelProvider, Provider<HomeView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new DynamicSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Calls only the constructor and does no field injection. A caller that uses this directly
     * must set the four fields itself, or search() will pass a null error handler.
     */
    public static DynamicSearchPresenter newInstance(CompanyColumnModel model, HomeView rootView) {
        return new DynamicSearchPresenter(model, rootView);
    }
}
