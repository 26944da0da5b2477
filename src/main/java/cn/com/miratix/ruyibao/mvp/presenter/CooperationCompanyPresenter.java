/*
 * Fetches the list of cooperation companies once per call and hands it to showCompanies.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.CooperationCompanyModel;
import cn.com.miratix.ruyibao.contract.CooperationCompanyView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;



import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 信息披露: loads the cooperation companies.
 */
public class CooperationCompanyPresenter extends AppPresenter<CooperationCompanyModel, CooperationCompanyView> {
    private final RxErrorHandler mErrorHandler;

    public CooperationCompanyPresenter(CooperationCompanyModel model, CooperationCompanyView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getCooperationCompanyData() {
        // Request errors go to mErrorHandler through the subscriber and never reach onNext.
        schedule(mModel.getCooperationCompanies())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CooperCompanyResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CooperCompanyResponse>> response) {
                        // Only code "0200" reaches the view. Any other code shows nothing, and a
                        // null list is forwarded as it is, so showCompanies must accept null.
                        if ("0200".equals(response.getCode())) {
                            mRootView.showCompanies(response.getData());
                        }
                    }
                });
    }
}
