// Small replacement of MVPArms' AppComponent (library not served): the app-wide objects every screen's component uses.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Offers fewer objects than MVPArms' Dagger AppComponent, which also hands out an OkHttpClient.
 */
public interface AppComponent {
    Application application();

    Gson gson();

    ImageLoader imageLoader();

    AppManager appManager();

    RxErrorHandler rxErrorHandler();

    IRepositoryManager repositoryManager();
}
