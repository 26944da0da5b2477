/*
 * Loads one page of withdrawal records for the page number the screen passes, then shows either
 * the records or the server's message. Failures in the request itself go to the RxErrorHandler.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.WithdrawRecordModel;
import cn.com.miratix.ruyibao.contract.WithdrawRecordView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BaseRecordResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithdrawRecordResponse;



import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The withdrawal records, page by page.
 */
public class WithDrawRecordPresenter extends AppPresenter<WithdrawRecordModel, WithdrawRecordView> {
    private final RxErrorHandler mErrorHandler;

    public WithDrawRecordPresenter(WithdrawRecordModel model, WithdrawRecordView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * pageNo is forwarded to the model unchanged; this presenter keeps no paging state.
     */
    public void recordInfo(int pageNo) {
        schedule(mModel.getWithdrawRecords(pageNo))
                .subscribe(new ErrorHandleSubscriber<BaseRecordResponse<WithdrawRecordResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseRecordResponse<WithdrawRecordResponse> response) {
                        // A failed code and a "0200" answer with no data both land in the else
                        // branch, which shows getMsg instead of the list.
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showWithdrawRecord(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
