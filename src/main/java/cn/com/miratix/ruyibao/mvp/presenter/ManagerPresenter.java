package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.ManagerModel;
import cn.com.miratix.ruyibao.contract.ManagerView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ManagerResponse;



import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The manager tab: loads its figures, and for ranks below partner explains the message entry.
 */
public class ManagerPresenter extends AppPresenter<ManagerModel, ManagerView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;

    public ManagerPresenter(ManagerModel model, ManagerView rootView, RxErrorHandler errorHandler,
                            Application application) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
    }

    /**
     * Only code "0200" reaches the view; other codes leave the figures as they are.
     */
    public void getManagerData() {
        schedule(mModel.queryManager())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ManagerResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ManagerResponse> response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.showManager(response.getData());
                        }
                    }
                });
    }

    /**
     * Shows, under the message entry, that sending messages opens to partners.
     */
    public void initPop(View anchor) {
        TextView hint = new TextView(mRootView.getActivity());
        hint.setText(R.string.manager_message_hint);
        hint.setTextColor(Color.WHITE);
        hint.setBackgroundColor(0xCC000000);
        int padding = Math.round(10 * anchor.getResources().getDisplayMetrics().density);
        hint.setPadding(padding, padding, padding, padding);
        PopupWindow popup = new PopupWindow(hint, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.showAsDropDown(anchor);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
