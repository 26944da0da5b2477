/*
 * Fetches the notices once per getNotices call and always hands the view a result, either the data
 * or null.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.SendMsgObjModel;
import cn.com.miratix.ruyibao.contract.SendMsgObjView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjResponse;



import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the member's notices for NoticeCenterActivity.
 */
public class NoticeCenterPresenter extends AppPresenter<SendMsgObjModel, SendMsgObjView> {
    private final RxErrorHandler mErrorHandler;

    public NoticeCenterPresenter(SendMsgObjModel model, SendMsgObjView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getNotices() {
        schedule(mModel.querySendMsgObj())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SendMsgObjResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SendMsgObjResponse> response) {
                        // Any other code shows the empty list.
                        mRootView.showSendMsgObj("0200".equals(response.getCode()) ? response.getData() : null);
                    }
                });
    }
}
