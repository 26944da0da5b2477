/*
 * Drives the product search screen. Every request is stamped with the signed-in access token and
 * account id by member, sent through schedule, and passed to the view when the code is "0200".
 * search chains two model calls so the product query runs only after the first one answers, and it
 * wraps the request in showSearchState so the view can show and clear a busy state. clearHistory
 * reloads the history through getSearchHistory once the delete succeeds. Errors from every call go
 * to mErrorHandler, and onDestroy drops the handler and the application.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.SearchModel;
import cn.com.miratix.ruyibao.contract.SearchView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseSearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;



import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Product search: history, hot products, pre-search while typing, search (which saves the text
 * into the history first) and clearing the history.
 */
public class SearchPresenter extends AppPresenter<SearchModel, SearchView> {
    /**
     * Not final, so that onDestroy can clear it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    public SearchPresenter(SearchModel model, SearchView rootView, RxErrorHandler errorHandler, Application application) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
    }

    /**
     * Fills the token and account id from StatusUtils into any BaseRequest subtype and returns the
     * same object. Because of this, callers keep the concrete type and can go on setting fields
     * such as the keyword or the search content.
     */
    private <R extends BaseRequest> R member(R request) {
        request.setAccessToken(StatusUtils.getAccessToken(mApplication));
        request.setAccountId(StatusUtils.getAccountId(mApplication));
        return request;
    }


    public void getSearchHistory() {
        schedule(mModel.searchHistory(member(new BaseSearchRequest())))
                .subscribe(new ErrorHandleSubscriber<SearchResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SearchResponse response) {
                        // A code other than "0200" shows nothing and raises no message.
                        if ("0200".equals(response.getCode())) {
                            mRootView.showSearchResult(response);
                        }
                    }
                });
    }

    public void getHotProducts() {
        schedule(mModel.searchProduceList(member(new SearchRequest())))
                .subscribe(new ErrorHandleSubscriber<SearchProduceResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SearchProduceResponse response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.showHotProduces(response.getData());
                        }
                    }
                });
    }

    /** Products matching the text typed so far. */
    public void preSearch(String keyword) {
        // The keyword is set on the same object that member returned, after the token and account
        // id are already in it.
        SearchRequest request = member(new SearchRequest());
        request.setKeyword(keyword);
        schedule(mModel.searchProduceByKeyword(request))
                .subscribe(new ErrorHandleSubscriber<ProduceResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ProduceResponse response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.showProduceItem(response.getData());
                        }
                    }
                });
    }

    /** Saves the text into the history, then searches it. */
    public void search(String keyword) {
        BaseSearchRequest request = member(new BaseSearchRequest());
        request.setSearchContent(keyword);
        // The busy state goes on before the request starts, so every path below must turn it off;
        // onNext and onError both do.
        mRootView.showSearchState(true, null);
        // flatMap makes searchProduce wait for the answer to clearSearchHistory, and both calls
        // share the one request that carries the search text. If the first call fails, the second
        // never runs and onError fires.
        schedule(mModel.clearSearchHistory(request).flatMap(saved -> mModel.searchProduce(request)))
                .subscribe(new ErrorHandleSubscriber<ProduceResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ProduceResponse response) {
                        ProduceResponse.ProduceResponseDto page = response.getData();
                        // A null page, null content or an empty list all count as no results. For
                        // example, a page whose content list has 0 items makes the view show
                        // "没有找到相关产品". showProduceItem still receives the page, even when it is
                        // null.
                        boolean empty = page == null || page.getContent() == null || page.getContent().isEmpty();
                        mRootView.showSearchState(false, empty ? "没有找到相关产品" : null);
                        mRootView.showProduceItem(page);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The busy state is cleared and the failure notice shown before super
                        // passes the error on to mErrorHandler.
                        mRootView.showSearchState(false, "搜索失败，请稍后再试");
                        super.onError(t);
                    }
                });
    }

    public void clearHistory() {
        schedule(mModel.deleteSearchRecord(member(new BaseRequest())))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("0200".equals(response.getCode())) {
                            // Reloads the history so the list shows the deletion. A failed delete
                            // leaves the list as it was.
                            getSearchHistory();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super runs first, then the references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
