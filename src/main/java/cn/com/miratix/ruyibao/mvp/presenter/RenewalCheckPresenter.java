/*
 * Backs the renewal check screen through RenewalCheckModel: it loads a sale order's renewal info,
 * loads its share data with the view's share code, and checks a pending pay order whose pay URL
 * then opens in ShowWebActivity. Each step acts only on a "0200" reply with data and otherwise
 * stays silent, leaving request errors to the injected RxErrorHandler. The pay order request reads
 * its order id, renewal type and amount from the view when it is made, so the view must hold them
 * before saveWaitPayOrder runs.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.content.Intent;

import cn.com.miratix.ruyibao.contract.RenewalCheckModel;
import cn.com.miratix.ruyibao.contract.RenewalCheckView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RenewalInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckPayOrderResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckShareResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;



import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Renewal check of a sale order: its info, its share link, and saving the waiting pay order
 * (whose pay page then opens).
 */
public class RenewalCheckPresenter extends AppPresenter<RenewalCheckModel, RenewalCheckView> {
    private RxErrorHandler mErrorHandler;

    public RenewalCheckPresenter(RenewalCheckModel model, RenewalCheckView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }


    public void getRenewalInfo(String saleOrderId) {
        schedule(mModel.getRenewalCheckInfo(saleOrderId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RenewalInfoResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RenewalInfoResponse> response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showRenewalInfo(response.getData());
                        }
                    }
                });
    }

    public void getRenewalShare() {
        // The share code is read from the view when the call is made, not stored here.
        schedule(mModel.getRenewalShareCheck(mRootView.getShareCode()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RenewalCheckShareResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RenewalCheckShareResponse> response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showRenewalShare(response.getData());
                        }
                    }
                });
    }

    /** Saves the waiting pay order and opens its pay page. */
    public void saveWaitPayOrder() {
        // The literal "app" is passed first, followed by the view's current order id, renewal type
        // and amount.
        schedule(mModel.checkRenewalPayOrder("app", mRootView.getPayOrderId(), mRootView.getRenewalType(), mRootView.getPayAmount()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RenewalCheckPayOrderResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RenewalCheckPayOrderResponse> response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            Intent intent = new Intent(mRootView.getActivity(), ShowWebActivity.class);
                            // The page opened is the URL the check returned, tagged with
                            // identification "renewal".
                            intent.putExtra("loadurl", response.getData().getPayUrl());
                            intent.putExtra("identification", "renewal");
                            mRootView.launchActivity(intent);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler once the base teardown has run.
        this.mErrorHandler = null;
    }
}
