/*
 * Loads the recommendation data from RecommendModel and hands it to RecommendView, choosing the
 * request by type. A reply without "0200" or without data shows the server's message, or 加载失败 when
 * there is none. Request errors go to the injected RxErrorHandler instead and show no message from
 * here.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.RecommendModel;
import cn.com.miratix.ruyibao.contract.RecommendView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;


import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * My recommendations (我的推荐): recommendType 1 asks for all recommended members, any other type
 * for the view by level.
 */
public class RecommendPresenter extends AppPresenter<RecommendModel, RecommendView> {
    private final RxErrorHandler mErrorHandler;

    public RecommendPresenter(RecommendModel model, RecommendView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getRecommend(int recommendType) {
        // Only the value 1 selects getRecommendAll; 0, 2 or any other value selects
        // getRecommendPage.
        Observable<BaseResponse<RecommendResponse>> call = recommendType == 1 ? mModel.getRecommendAll() : mModel.getRecommendPage();
        schedule(call)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecommendResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RecommendResponse> response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showRecommend(response.getData());
                        } else {
                            // Also reached by a "0200" reply with null data, which then shows
                            // whatever message that reply carries.
                            mRootView.showMessage(response.getMsg() == null ? "加载失败" : response.getMsg());
                        }
                    }
                });
    }
}
