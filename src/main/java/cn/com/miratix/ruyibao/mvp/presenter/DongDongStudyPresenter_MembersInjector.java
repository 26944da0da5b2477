/*
 * Sets the four non-constructor dependencies of a DongDongStudyPresenter that already exists.
 * injectMembers pulls one value from each stored provider and passes it to a matching static
 * setter, which writes the presenter's package-visible field directly.
 * DongDongStudyPresenter_Factory reuses these static setters after it constructs a presenter, so
 * both routes assign the same fields in the same order. Each setter overwrites whatever the field
 * held before, and it stores a null argument as null.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DongDongStudyPresenter_MembersInjector implements MembersInjector<DongDongStudyPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public DongDongStudyPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Each call fetches fresh values from all four providers. Calling it twice on one presenter
     * replaces its fields with whatever the providers return the second time.
     */
    @Override
    public void injectMembers(DongDongStudyPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Returns the injector typed as MembersInjector. The providers are not invoked until
     * injectMembers runs.
     */
    public static MembersInjector<DongDongStudyPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                     Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new DongDongStudyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }


    /**
     * These setters assign fields directly, so the presenter's fields must stay non-private and
     * both classes must share this package. Otherwise this code no longer compiles.
     */
    public static void injectMErrorHandler(DongDongStudyPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(DongDongStudyPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Assigns the loader reference as given, and this method keeps no other copy.
     */
    public static void injectMImageLoader(DongDongStudyPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(DongDongStudyPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
