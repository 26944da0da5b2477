/*
 * Loads the income of a month or a year for the view and draws a small popup with a bar's
 * month-on-month value above the tapped bar. getMyIncome passes "0200" data to the view and shows
 * the server message otherwise. initPop and onDestroy share barPopup, which holds at most one
 * popup; each new tap closes the previous popup before a new one is built.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.IncomeModel;
import cn.com.miratix.ruyibao.contract.IncomeView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.MyIncomeResponse;

import com.jess.arms.utils.ArmsUtils;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * My income: the period's totals and monthly bars, and the month-on-month popup of a tapped bar.
 */
public class MyIncomePresenter extends AppPresenter<IncomeModel, IncomeView> {
    private final RxErrorHandler mErrorHandler;
    /**
     * The popup currently shown, or null. It is set by initPop and released in onDestroy.
     */
    private PopupWindow barPopup;

    public MyIncomePresenter(IncomeModel model, IncomeView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /** incomeType "month" (month is yyyy-MM) or "year" (month is yyyy). */
    public void getMyIncome(String incomeType, String month) {
        schedule(mModel.getMyIncome(incomeType, month))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyIncomeResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyIncomeResponse> response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showMyIncome(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /** Shows the tapped bar's month-on-month change (mom) above it; one popup at a time. */
    public void initPop(View anchor, int position, String mom) {
        // Closing the old popup first keeps a single label on screen when bars are tapped in a
        // row.
        if (barPopup != null) {
            barPopup.dismiss();
        }
        TextView text = new TextView(mRootView.getActivity());
        text.setId(R.id.tv_income_mom);
        // An empty mom is shown as "--".
        text.setText(mRootView.getActivity().getString(R.string.income_mom, ArmsUtils.isEmpty(mom) ? "--" : mom));
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xCC303133);
        // The padding is 6dp at the sides and half of that at the top and bottom.
        int pad = ArmsUtils.dip2px(mRootView.getActivity(), 6);
        text.setPadding(pad, pad / 2, pad, pad / 2);
        text.setGravity(Gravity.CENTER);
        barPopup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A background must be set for setOutsideTouchable to close the popup on a touch outside
        // it. The transparent drawable lets the text view's own colour show.
        barPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        barPopup.setOutsideTouchable(true);
        // The text is measured before showing, so its height is known for the offset below.
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // showAsDropDown places the popup under the anchor's bottom edge. Moving it up by the
        // anchor's height and then the text's height puts it just above the bar; for example, with
        // a 200px bar and 40px text, yoff is -240.
        barPopup.showAsDropDown(anchor, 0, -anchor.getHeight() - text.getMeasuredHeight());
    }

    @Override
    public void onDestroy() {
        // Dismissed here so the popup does not outlive the activity's window.
        if (barPopup != null) {
            barPopup.dismiss();
            barPopup = null;
        }
        super.onDestroy();
    }
}
