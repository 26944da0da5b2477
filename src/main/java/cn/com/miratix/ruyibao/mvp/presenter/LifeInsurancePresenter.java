/*
 * Backs the life-insurance commission pages. A yearly list and a monthly detail are fetched from
 * the model and either sent to the view or replaced by the server's message. getTimerPicker builds
 * a year-only picker whose choice flows to showDatePicker. getParentInfo assembles the
 * CustomLifeInsuranceInfo rows that the detail list displays.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Activity;

import cn.com.miratix.ruyibao.contract.LifeInsuranceModel;
import cn.com.miratix.ruyibao.contract.LifeInsuranceView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.CustomLifeInsuranceInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;


import java.util.Calendar;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Life-insurance commission: the year's months, a month's detail, the year picker and the rows of the
 * detail list.
 */
public class LifeInsurancePresenter extends AppPresenter<LifeInsuranceModel, LifeInsuranceView> {
    /** The first year the picker offers. */
    private static final int FIRST_YEAR = 2018;

    private final RxErrorHandler mErrorHandler;

    public LifeInsurancePresenter(LifeInsuranceModel model, LifeInsuranceView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /** The commission of each month of the year (yyyy). */
    public void getLifeInsurance(String year) {
        schedule(mModel.getLifeInsuranceList(year))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LifeInsuranceResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LifeInsuranceResponse>> response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.showLifeInsuranceList(response.getData());
                        } else {
                            // Any code other than "0200" shows the response's msg instead.
                            // Transport errors still go to mErrorHandler.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /** The detail of a month (its wageno, yyyyMM). */
    public void getLifeInsuranceDetail(String dateStr) {
        // dateStr reaches the model unchanged. The reply gets the same two-branch handling as the
        // yearly list.
        schedule(mModel.getLifeInsuranceDetail(dateStr))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LifeInsuranceDetailResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LifeInsuranceDetailResponse> response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.showLifeInsuranceDetail(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /** A year picker from FIRST_YEAR to this year; its choice goes to showDatePicker. */
    public TimePickerView getTimerPicker(Activity activity) {
        Calendar start = Calendar.getInstance();
        // set(year, month, day) keeps the current time of day, so the lower bound is the first day
        // of FIRST_YEAR at the present clock time. The upper bound, end, is the moment of the
        // call.
        start.set(FIRST_YEAR, Calendar.JANUARY, 1);
        Calendar end = Calendar.getInstance();
        // Only the first flag of setType is true, so the picker shows just the year wheel. The
        // selected Date and the clicked View are passed straight to the view.
        return new TimePickerBuilder(activity, (date, v) -> mRootView.showDatePicker(date, v))
                .setType(new boolean[]{true, false, false, false, false, false})
                .setRangDate(start, end)
                .setDate(Calendar.getInstance())
                .setTitleText("选择年份")
                .build();
    }

    /** A row of the detail list; last marks the final row. */
    public CustomLifeInsuranceInfo getParentInfo(String title, String amount, List<CustomLifeInsuranceInfo.ChildInfo> values, boolean last) {
        // The fields are assigned directly, and values keeps the caller's list instance, so later
        // changes to that list show up in the row.
        CustomLifeInsuranceInfo info = new CustomLifeInsuranceInfo();
        info.title = title;
        info.amount = amount;
        info.values = values;
        info.isLast = last;
        return info;
    }
}
