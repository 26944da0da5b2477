/*
 * Drives a feed screen. It asks the model for posters and a branch list on an IO thread and
 * delivers the results on the main thread. Results reach the view only when the response code is
 * "0200". It also gates actions behind an authorization check read from StatusUtils, and shows one
 * of two dialogs when that check fails. The dialogs use the injected Application and the view's
 * fragment manager or activity. The error handler and application arrive by field injection after
 * the constructor runs and are set to null in onDestroy, so any call made before injection or
 * after destroy sees those fields as null.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.DynamicModel;
import cn.com.miratix.ruyibao.contract.DynamicView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CompanyColumnResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PostResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DynamicPresenter extends BasePresenter<DynamicModel, DynamicView> {
    /**
     * Package-visible so that DynamicPresenter_MembersInjector can assign it. It is null between
     * construction and injection, and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    List<ColumnBean> mColumnList;

    public DynamicPresenter(DynamicModel model, DynamicView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStarts() {

    }

    @Override
    public void onDestroy() {
        // The base class teardown runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    public void clickEvent(int fromType, String identity, String name, String column, int labelType) {

    }

    public void buriedPoint(int labelType, int identity, int location, String column) {


    }

    /**
     * The request runs on an IO thread and its result is handled on the main thread. It is bound
     * to the view's lifecycle through RxLifecycleUtils, so emissions stop once the view's
     * lifecycle ends. Stream errors go to mErrorHandler through ErrorHandleSubscriber rather than
     * to onNext.
     */
    public void getPosterList(int branchId) {
        mModel.getPosterList(branchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PostResponse>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<PostResponse> response) {
                        // Only the code "0200" reaches the view, and any other code is dropped
                        // without a call to the view. The data object is passed on as is, without
                        // a null check.
                        if ("0200".equals(response.getCode())) {
                            mRootView.showPosters(response.getData());
                        }
                    }
                });
    }

    public void getBranchList(int columnId) {
        // This method always passes an empty string as the second argument to the model.
        mModel.getBranchList(columnId, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CompanyColumnResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CompanyColumnResponse> companyColumnResponseBaseResponse) {
                        // Three guards must all pass: the code is "0200", the data is non-null and
                        // its content is non-null. If any guard fails, the view is not called, so
                        // whatever list it already shows stays unchanged.
                        if ("0200".equals(companyColumnResponseBaseResponse.getCode())
                                && companyColumnResponseBaseResponse.getData() != null
                                && companyColumnResponseBaseResponse.getData().getContent() != null) {
                            mRootView.showDynamicList(companyColumnResponseBaseResponse.getData().getContent());
                        }
                    }
                });
    }

    /**
     * Returns true only when both checks pass, and each false return also opens a dialog. The
     * status check runs first, so a user who matches both conditions sees only the real-name
     * dialog. For example, a status of "06" opens hintDialog and returns false without ever
     * calling compareAuthType.
     */
    public boolean checkAuthStatus() {
        if ("06".equals(StatusUtils.getAuthStatus(mApplication))) {//未实名
            hintDialog("感谢您对示例应用的信任，为了保障您的权益，请先进行实名认证");
            return false;
        }

        // A true result from StatusUtils.compareAuthType for the codes "05" and "10" opens the
        // single-button notice and returns false.
        if (StatusUtils.compareAuthType(mApplication, "05", "10")) {//离职人员
            showLeaveOffice();
            return false;
        }
        return true;
    }

    /**
     * Shows a two-button dialog tagged "custom" on the view's host fragment manager. Only the
     * confirm button gets a listener here, and the cancel button is left to CustomDialog's own
     * behaviour.
     */
    public void hintDialog(String content) {
        CustomDialog customDialog = new CustomDialog(R.layout.dialog_two_btn);
        customDialog.setCancel("取消").setConfirm("去完成").setContent(content)
                .show(mRootView.getHostFragmentManager(), "custom");
        customDialog.setOnCertainButtonClickListener(new CustomDialog.OnCertainButtonClickListener() {
            @Override
            public void onCertainButtonClick() {
                Intent nextIntent = new Intent(mApplication, ShowWebActivity.class);
                // The status is read again when the button is clicked, not when the dialog opened.
                // "06" loads /len/Certification and "07" loads /myself/requirements/index. Any
                // other status loads /myself/apply/index?status= with that status appended, so a
                // status of "03" gives /myself/apply/index?status=03.
                nextIntent.putExtra("loadurl", "06".equals(StatusUtils.getAuthStatus(mApplication)) ? "/len/Certification" : "07".equals(StatusUtils.getAuthStatus(mApplication)) ? "/myself/requirements/index" : "/myself/apply/index?status=" + StatusUtils.getAuthStatus(mApplication));
                nextIntent.putExtra("identification", "home");

                // The intent is built with the Application as its context but is started through
                // the view. The dialog is dismissed only after that start call returns.
                mRootView.startActivity(nextIntent);
                customDialog.dismiss();
            }
        });
    }

    /**
     * Builds a single-button dialog on the view's activity. A tap outside the dialog or on the
     * positive button closes it, and the negative handler does nothing.
     */
    public void showLeaveOffice() {
        CommonDialog commonDialog = new CommonDialog(mRootView.getActivity());
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.setSingle(true)
                .setShowSubMsg(false)
                .setPositive("我知道了")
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
    }
}
