package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.BredModel;
import cn.com.miratix.ruyibao.contract.BredView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredIconResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponse;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 育成团队 and 育成业绩: the bred team, and its performance since the member's partner date.
 */
public class BredPresenter extends BasePresenter<BredModel, BredView> {
    private final RxErrorHandler mErrorHandler;

    public BredPresenter(BredModel model, BredView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    private <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    private ErrorHandleSubscriber<BaseResponse<BredTeamResponse>> teamSubscriber() {
        return new ErrorHandleSubscriber<BaseResponse<BredTeamResponse>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<BredTeamResponse> response) {
                if ("0200".equals(response.getCode()) && response.getData() != null) {
                    mRootView.showBredTeam(response.getData());
                }
            }
        };
    }

    public void getBredTeam() {
        onMain(mModel.getBredTeam()).subscribe(teamSubscriber());
    }

    /** First the partner date, then the team's performance since that date. */
    public void getBredResult() {
        onMain(mModel.getBredIcon())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BredIconResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BredIconResponse> response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showBredIcon(response.getData());
                            onMain(mModel.getBredTeamByType(response.getData().getMinDate())).subscribe(teamSubscriber());
                        }
                    }
                });
    }
}
