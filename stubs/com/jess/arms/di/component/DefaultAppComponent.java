// Plain AppComponent that the app's Application builds by hand (no annotation processing).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import io.rx_cache2.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.Retrofit;

public class DefaultAppComponent implements AppComponent {
    private final Application application;
    private final Gson gson;
    private final ImageLoader imageLoader;
    private final AppManager appManager;
    private final RxErrorHandler rxErrorHandler;
    private final IRepositoryManager repositoryManager;

    public DefaultAppComponent(Application application, Retrofit retrofit, Gson gson, ResponseErrorListener errorListener) {
        this.application = application;
        this.gson = gson;
        this.appManager = AppManager.getAppManager().init(application);
        this.repositoryManager = new RepositoryManager(retrofit, new RxCache());
        this.rxErrorHandler = new RxErrorHandler(application, errorListener);
        this.imageLoader = new ImageLoader();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }
}
