package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.AssetModel;
import cn.com.miratix.ruyibao.contract.AssetView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.GuideResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;



import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The me tab: the member's capital, the first-run guide flag and the status gate of its entries.
 */
public class MePresenter extends AppPresenter<AssetModel, AssetView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;

    public MePresenter(AssetModel model, AssetView rootView, RxErrorHandler errorHandler,
                       Application application) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
    }

    /**
     * Only code "0200" with data reaches the view.
     */
    public void getAllCapital() {
        schedule(mModel.getCapital())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CapitalResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CapitalResponse> response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showCapital(response.getData());
                        }
                    }
                });
    }

    /**
     * The server's data says whether the guide is to be shown; the view stores and acts on it.
     */
    public void getGuide() {
        schedule(mModel.getGuide())
                .subscribe(new ErrorHandleSubscriber<GuideResponse>(mErrorHandler) {
                    @Override
                    public void onNext(GuideResponse response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.setFirstGuideShow(Boolean.TRUE.equals(response.getData()));
                        }
                    }
                });
    }

    /**
     * Status "06" is tested first (the certification dialog), then types "05"/"10" (the notice for
     * members who left); both return false to block the entry.
     */
    public boolean checkAuthStatus() {
        if ("06".equals(StatusUtils.getAuthStatus(mApplication))) {
            final CustomDialog customDialog = DialogUtils.notOfficeDialog();
            customDialog.show(mRootView.getHostFragmentManager(), "notOffice");
            customDialog.setOnCertainButtonClickListener(() -> {
                Intent intent = new Intent(mRootView.getActivity(), ShowWebActivity.class);
                intent.putExtra("loadurl", "/len/Certification");
                intent.putExtra("identification", "member");
                mRootView.getActivity().startActivity(intent);
                customDialog.dismiss();
            });
            return false;
        }
        if (StatusUtils.compareAuthType(mApplication, "05", "10")) {
            final CommonDialog commonDialog = new CommonDialog(mRootView.getActivity());
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setSingle(true).setShowSubMsg(false).setPositive("我知道了")
                    .setTitle("本功能仅对在职人员开放")
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            commonDialog.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                        }
                    }).show();
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
