/*
 * Requests the poster list and the member's poster settings from PostersModel and forwards each to
 * PostersView. A reply reaches the view only when its code is "0200" and its data is present;
 * other replies are dropped silently. Request errors are reported by the injected RxErrorHandler,
 * which stays set for the presenter's whole life because no onDestroy override clears it.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.PostersModel;
import cn.com.miratix.ruyibao.contract.PostersView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PosterInfoResponse;



import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the poster list and the member's poster details.
 */
public class PostersPresenter extends AppPresenter<PostersModel, PostersView> {
    private final RxErrorHandler mErrorHandler;

    public PostersPresenter(PostersModel model, PostersView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getPosters() {
        schedule(mModel.getPosters(1))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PosterInfoResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PosterInfoResponse> response) {
                        // Both checks are needed before getContent, because a "0200" reply with
                        // null data would otherwise throw inside onNext.
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showPosters(response.getData().getContent());
                        }
                    }
                });
    }

    public void getUserSet() {
        schedule(mModel.getUserSet())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PosterUserSetResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PosterUserSetResponse> response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            // The whole settings object is passed, so the view decides which of
                            // its parts to show.
                            mRootView.showUserSet(response.getData());
                        }
                    }
                });
    }
}
