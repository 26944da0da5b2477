package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.SendMsgObjModel;
import cn.com.miratix.ruyibao.contract.SendMsgObjView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjResponse;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the member's notices for NoticeCenterActivity.
 */
public class NoticeCenterPresenter extends BasePresenter<SendMsgObjModel, SendMsgObjView> {
    private final RxErrorHandler mErrorHandler;

    public NoticeCenterPresenter(SendMsgObjModel model, SendMsgObjView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getNotices() {
        mModel.querySendMsgObj()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SendMsgObjResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SendMsgObjResponse> response) {
                        // Any other code shows the empty list.
                        mRootView.showSendMsgObj("0200".equals(response.getCode()) ? response.getData() : null);
                    }
                });
    }
}
