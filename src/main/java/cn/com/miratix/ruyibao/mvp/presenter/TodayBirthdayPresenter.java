/*
 * Loads the member's customers, grouped by key into a LinkedHashMap, and hands the whole response
 * to the view, which does the birthday filtering. The LinkedHashMap keeps the groups in the order
 * they were inserted. Failures go to the RxErrorHandler.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.CustomerManagerModel;
import cn.com.miratix.ruyibao.contract.CustomerManagerView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;



import java.util.LinkedHashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Today's birthdays: loads the member's customers; the view picks today's birthdays.
 */
public class TodayBirthdayPresenter extends AppPresenter<CustomerManagerModel, CustomerManagerView> {
    private final RxErrorHandler mErrorHandler;

    public TodayBirthdayPresenter(CustomerManagerModel model, CustomerManagerView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getCustomers() {
        schedule(mModel.getCustomerGroups())
                .subscribe(new ErrorHandleSubscriber<CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>>>(mErrorHandler) {
                    @Override
                    public void onNext(CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>> response) {
                        // The whole response goes to showCustomerManager, not just getData. A code
                        // other than "0200" shows nothing.
                        if ("0200".equals(response.getCode())) {
                            mRootView.showCustomerManager(response);
                        }
                    }
                });
    }
}
