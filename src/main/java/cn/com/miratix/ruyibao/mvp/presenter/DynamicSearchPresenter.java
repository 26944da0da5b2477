/*
 * Runs a text search for dynamic entries. search() passes the query to the model's
 * getCompanyColumn on an IO thread and handles the result on the main thread. Whenever a response
 * arrives, it passes the view's showPageDynamics either the content list or null. Four
 * collaborators are set by field injection after construction and cleared in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.CompanyColumnModel;
import cn.com.miratix.ruyibao.contract.HomeView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CompanyColumnResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DynamicSearchPresenter extends BasePresenter<CompanyColumnModel, HomeView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public DynamicSearchPresenter(CompanyColumnModel model, HomeView rootView) {
        super(model, rootView);
    }

    /**
     * The base class teardown runs first, and then all four injected references are dropped. A
     * search started after this hands a null handler to ErrorHandleSubscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The query string is passed to the model as is, empty or not. Unlike the feed presenter, no
     * response code is checked here, so any response that carries content is shown.
     */
    public void search(String content) {
        mModel.getCompanyColumn(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CompanyColumnResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CompanyColumnResponse> companyColumnResponseBaseResponse) {
                        // Null data and null content both lead to showPageDynamics(null), so the
                        // view must accept null as the no-results case.
                        if (companyColumnResponseBaseResponse.getData() != null && companyColumnResponseBaseResponse.getData().getContent() != null) {
                            mRootView.showPageDynamics(companyColumnResponseBaseResponse.getData().getContent());
                        } else {
                            mRootView.showPageDynamics(null);
                        }
                    }
                });
    }
}
