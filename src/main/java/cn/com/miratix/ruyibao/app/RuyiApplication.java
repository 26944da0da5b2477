/*
 * Builds the app-wide dependency graph once, when the process starts, and hands it to the MVP
 * framework through getAppComponent. onCreate runs in a fixed order: it stores the instance,
 * plants logging, builds OkHttp and then Retrofit from getApiBaseUrl, wraps them in the
 * AppComponent together with showError, and only then registers the activity callbacks that need
 * the component's AppManager. The static instance is shared with helpers such as UrlUtils, so they
 * work only after onCreate has run. Every request error routed to the component's error handler
 * ends in showError.
 */
package cn.com.miratix.ruyibao.app;

import android.app.Application;
import android.content.Context;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.push.JpushUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DefaultAppComponent;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.utils.ArmsUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

/**
 * The app's Application: builds the AppComponent (Retrofit over OkHttp with Gson and RxJava 2 at
 * the API base URL, the error handler that toasts, the Glide image loader, the AppManager and the
 * repository manager), plants Timber, keeps the activity stack and sets up push notifications.
 */
public class RuyiApplication extends Application implements App {
    /**
     * Set in onCreate and never cleared; it is null until the process has created the Application.
     */
    private static RuyiApplication instance;
    /**
     * Built once in onCreate; getAppComponent returns null if it is called before that.
     */
    private AppComponent appComponent;

    /**
     * Gives code with no Context access to resources, for example UrlUtils reading web_root_url.
     */
    public static RuyiApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is assigned before anything else so that code run later in onCreate can already
        // call getInstance.
        instance = this;
        // The check keeps a second DebugTree from being planted, which would log every message
        // twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        Gson gson = new Gson();
        // Requests that take more than 15 seconds to connect or to read fail with
        // SocketTimeoutException, which showError reports as a timeout.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        // The same Gson instance is passed to the converter and to the component, so parsing in
        // both places uses one configuration.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getApiBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // showError is passed as a method reference with the (Context, Throwable) shape the
        // component expects.
        appComponent = new DefaultAppComponent(this, retrofit, gson, RuyiApplication::showError);
        // This must follow the component build, because ActivityLifecycle is given the component's
        // AppManager.
        registerActivityLifecycleCallbacks(new ActivityLifecycle(appComponent.appManager()));
        JpushUtils.INSTANCE.setStyleBasic(this);
    }

    /** The setting api_base_url (res/values/settings.xml); the System property "ruyibao.apiBaseUrl" overrides it. */
    public String getApiBaseUrl() {
        // A non-empty system property wins; an empty one counts as unset and the string resource
        // is used.
        String url = System.getProperty("ruyibao.apiBaseUrl");
        if (url == null || url.isEmpty()) {
            url = getString(R.string.api_base_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    /** Every request error that reaches the RxErrorHandler is shown as a toast. */
    private static void showError(Context context, Throwable t) {
        // The throwable is logged before it is mapped, so the stack trace survives even though the
        // user sees only a short message.
        Timber.w(t);
        String msg;
        // Both exception types mean the server could not be reached, so they share the "network
        // unavailable" message.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用，请检查网络连接";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            // The HTTP status is put into the message: a 502 response shows the server-error text
            // with "（502）".
            msg = "服务器发生错误（" + ((HttpException) t).code() + "）";
        } else if (t instanceof JsonParseException) {
            msg = "数据解析错误";
        } else {
            msg = "请求失败，请稍后重试";
        }
        ArmsUtils.makeText(context, msg);
    }
}
