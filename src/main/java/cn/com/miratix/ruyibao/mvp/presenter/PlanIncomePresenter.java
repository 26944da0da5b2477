/*
 * Fetches a month's promotion income and shows it as a list of NoLifeResponse, the same entity
 * NoLifePresenter uses for service fees. The list goes to the view on "0200"; otherwise the server
 * message is shown. A request that fails before any reply only reaches the shared error handler,
 * and the view is not updated.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.PlanIncomeModel;
import cn.com.miratix.ruyibao.contract.PlanIncomeView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;



import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Plan (promotion) income of a month.
 */
public class PlanIncomePresenter extends AppPresenter<PlanIncomeModel, PlanIncomeView> {
    private final RxErrorHandler mErrorHandler;

    public PlanIncomePresenter(PlanIncomeModel model, PlanIncomeView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getPlanIncomeData(String year, String month) {
        schedule(mModel.getPromotionIncome(year, month))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NoLifeResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NoLifeResponse>> response) {
                        if ("0200".equals(response.getCode())) {
                            // The data is passed as received and may be null or empty.
                            mRootView.showPlanIncomeList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
