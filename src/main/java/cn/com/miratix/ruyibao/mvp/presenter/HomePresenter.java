/*
 * Drives the home screen's data and dialogs. Each request method calls the model, runs the call on
 * the io scheduler, delivers the result on the Android main thread, ties it to the view's
 * lifecycle and sends errors to mErrorHandler. The results fill the shared lists mColumnList,
 * mCareFullList and mNewsList, whose adapters are then refreshed. Tip and message counts are saved
 * through DataHelper or StatusUtils and posted on the EventBus under string tags. The dialog
 * methods check the stored auth status and open ShowWebActivity with a "loadurl" path. The lists,
 * adapters and mApplication are used without null checks, so they must be assigned before any
 * request method runs.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.HomeFragmentView;
import cn.com.miratix.ruyibao.contract.HomeModel;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.model.entity.ObjTip;
import cn.com.miratix.ruyibao.mvp.model.entity.request.HomeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.NotifyCationResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShuffTextResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.channel.ChannelResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.channel.ChannelServiceInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.AiServiceDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.RegisterDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.utils.AppUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * The model and view type arguments are the mModel and mRootView that every request and dialog
 * method here works through.
 */
public class HomePresenter extends BasePresenter<HomeModel, HomeFragmentView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;
    /**
     * Backs mColumnAdapter and is rebuilt in full by refreshCulomn on each call.
     */
    List<ColumnBean>mColumnList;
    /**
     * Backs mCareFullAdpater and is filled from the page product list in requestHomeData.
     */
    List<ProduceResponse.ContentResponse> mCareFullList;
    /**
     * Backs mNewsGoodsAdapter and is filled from the page dynamic list in requestHomeData.
     */
    List<HomeResponse.PageDynamicListBean> mNewsList;
    RecyclerView.Adapter mColumnAdapter;
    RecyclerView.Adapter mCareFullAdpater;
    RecyclerView.Adapter mNewsGoodsAdapter;
    List<String> strList;
    /**
     * Keeps the most recent dialog from showRegisterSuccess so its positive-click handler can
     * dismiss it.
     */
    private RegisterDialog mBandCardDialog;
    /**
     * Created at construction, so setPopWindow has a list to pass even before
     * getCompanyServicePhone has answered. It is an ArrayList because Bundle.putSerializable needs
     * a Serializable value.
     */
    private ArrayList<ChannelServiceInfo> mPhoneList = new ArrayList<>();

    public HomePresenter(HomeModel model, HomeFragmentView rootView) {
        super(model, rootView);
    }

    /**
     * Builds a column with no tip set, so the tip keeps ColumnBean's default.
     */
    private ColumnBean getColumn(String text, int res, boolean isClick) {
        ColumnBean columnBean = new ColumnBean();
        columnBean.setResId(res);
        columnBean.setText(text);
        columnBean.setClick(isClick);
        return columnBean;
    }

    /**
     * Same as the three-argument form, but it also sets the tip count that refreshCulomn passes
     * in.
     */
    private ColumnBean getColumn(String text, int res, boolean isClick, Integer count) {
        ColumnBean columnBean = new ColumnBean();
        columnBean.setResId(res);
        columnBean.setText(text);
        columnBean.setClick(isClick);
        columnBean.setTip(count);
        return columnBean;
    }

    public void buriedPoint(int type, int versionNum, int buttonName, String btnText) {

    }

    /**
     * Returning true has the base presenter register this instance on the event bus.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs only when an access token is stored. The view always gets a call: it gets the content
     * when data is present and null otherwise, so old text can be cleared.
     */
    public void getHomeMarkMsgStr() {
        if (ArmsUtils.isEmpty(StatusUtils.getAccessToken(mApplication))) {
            return;
        }
        mModel.getShuffText()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShuffTextResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShuffTextResponse> response) {
                        // Only the data object is null-checked. The content inside it is passed on
                        // as it is.
                        if (null != response.getData()) {
                            mRootView.showShuffText(response.getData().getContent());
                        }else {
                            mRootView.showShuffText(null);
                        }
                    }
                });
    }

    public void clickEvent(int uuid, String producName, String coverPage, String url, int amount) {

    }

    /**
     * Loads the channel list, which supplies the about-us link, the service phone and the phone
     * list that setPopWindow shows.
     */
    public void getCompanyServicePhone() {
        mModel.getChannelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChannelResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChannelResponse> response) {
                        // The list is cleared before the code is checked, so a reply with any code
                        // other than "0200" leaves the list empty instead of holding stale
                        // numbers.
                        mPhoneList.clear();
                        if ("0200".equals(response.getCode())) {
                            if (!ArmsUtils.isEmpty(response.getData().companyProfileList)) {
                                // Takes the link from the last profile entry. With three profiles,
                                // index 2 is used. The data object is assumed present whenever the
                                // code is "0200".
                                StatusUtils.setAboutOurs(mApplication,response.getData().companyProfileList.get(response.getData().companyProfileList.size() - 1).url);
                            }
                            if (!ArmsUtils.isEmpty(response.getData().customerList)) {
                                mPhoneList.addAll(response.getData().customerList);
                                // All customer entries go into mPhoneList, but only the first
                                // entry's serviceMobile is saved as the service phone.
                                StatusUtils.setServicePhone(mApplication, response.getData().customerList.get(0).serviceMobile);
                            }
                        }
                    }
                });
    }


    private void refreshTips(HomeResponse homeResponse) {
        // The arguments go to the parameters of the same names; reordering them moves the badges
        // to the wrong columns.
        refreshCulomn(homeResponse.getBranchTipNo(), homeResponse.getSignIn(), homeResponse.getGoodPlayingTip(), homeResponse.getDingdongSchoolTip());
        // The branch tip count is also saved under "branchTipNo" so it can be read later without
        // another request.
        DataHelper.setIntegerSF(mApplication, "branchTipNo", homeResponse.getBranchTipNo());
        // Posts the school tip count under the tag "ddStudyTipNo". The next line posts the
        // new-product and new-article tips together under "produceTip".
        EventBus.getDefault().post(new ObjTip(homeResponse.getDingdongSchoolTip()), "ddStudyTipNo");
        EventBus.getDefault().post(new ObjTip(homeResponse.getNewProTip(), homeResponse.getNewArticleTip()), "produceTip");
        // Always posts a count of 0 under "notReadMsgCount", whatever the response holds.
        EventBus.getDefault().post(new NotifyCationResponse(0), "notReadMsgCount");
    }

    /**
     * Fetches the home info and uses only its tip fields. The product, news and banner content is
     * loaded by requestData instead.
     */
    public void getTips() {
        mModel.getHomeInfo()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeResponse>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResponse<HomeResponse> message) {
                        if (message != null) {
                            // Tips are refreshed only when the code is "0200" and data is present.
                            if ("0200".equals(message.getCode()) && message.getData() != null) {
                                refreshTips(message.getData());
                            }
                            // This check ignores the response code, so the bank-card status
                            // refreshes whenever any data comes back.
                            if (message.getData() != null) {
                                getBankCardList();
                            }
                        }
                    }
                });
    }

    /**
     * Rebuilds the ten home columns in display order. goodPlayingTip badges "新手上路", branchTipNo
     * badges "分公司专栏" and dingdongSchoolTip badges "学堂"; the other columns get no tip.
     */
    public void refreshCulomn(int branchTipNo, int signIn, int goodPlayingTip, int dingdongSchoolTip) {
        // Clearing first lets repeated calls replace the ten entries instead of appending to them.
        Timber.d("刷新首页图标");
        mColumnList.clear();
        mColumnList.add(getColumn("新手上路", R.drawable.ic_home_column_1, true, goodPlayingTip));
        mColumnList.add(getColumn("分公司专栏", R.drawable.ic_home_column_2, true, branchTipNo));
        mColumnList.add(getColumn("微店", R.drawable.ic_my_store, true));
        mColumnList.add(getColumn("分享", R.drawable.ic_home_column_4, true));
        mColumnList.add(getColumn("保单管理", R.drawable.ic_order_manager, true));
        mColumnList.add(getColumn("智能评估", R.drawable.ic_ai_evaluate, true));
        mColumnList.add(getColumn("计划书", R.drawable.ic_home_column_7, true));
        mColumnList.add(getColumn("产品比较", R.drawable.ic_home_column_8, true));
        mColumnList.add(getColumn("海报", R.drawable.ic_poster, true));
        mColumnList.add(getColumn("学堂", R.drawable.ic_home_column_10, true, dingdongSchoolTip));
        notifyData(mColumnAdapter, 0, mColumnList.size());
    }

    /**
     * Refreshes the whole adapter through notifyDataSetChanged. The start and itemCount values do
     * not narrow that refresh.
     */
    private void notifyData(RecyclerView.Adapter adapter, int start, int itemCount) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // The references are nulled after the base cleanup, so the presenter no longer holds the
        // Application or the adapters. A request or dialog method called after this would hit a
        // null list or a null mApplication.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mColumnAdapter = null;
        this.mCareFullAdpater = null;
        this.mNewsGoodsAdapter = null;
        this.mColumnList = null;
        this.mCareFullList = null;
        this.mNewsList = null;
    }




    /**
     * Checks run in order. Status "06" shows the no-auth dialog first. Otherwise, a true
     * compareAuthType result for "05" and "10" shows the in-service-only notice. The method
     * returns true only when neither check applies, and callers should continue only in that case.
     */
    public boolean checkAuthStatus() {
        if ("06".equals(StatusUtils.getAuthStatus(this.mRootView.getActivity()))) {
            this.noAuthDialog();
            return false;
        }
        if (StatusUtils.compareAuthType(this.mRootView.getActivity(), "05", "10")) {
            this.showLeaveOffice("本功能仅对在职人员开放", "我知道了");
            return false;
        }
        return true;
    }


    /**
     * On confirm, the page depends on the stored auth status. "06" opens "/len/Certification",
     * "07" opens "/myself/requirements/index", and any other status is appended as a query. For
     * example, "03" gives "/myself/apply/index?status=03".
     */
    public void hintDialog() {
        final CustomDialog customDialog = DialogUtils.notCompleteDialog();
        customDialog.show(mRootView.getHostFragmentManager(), "custom");
        customDialog.setOnCertainButtonClickListener(() -> {
            Intent intent = new Intent(mRootView.getActivity(), ShowWebActivity.class);
            // The status is read again for each comparison. The URL therefore reflects the value
            // at the moment of the click, not when the dialog was shown.
            intent.putExtra("loadurl", "06".equals(StatusUtils.getAuthStatus(mRootView.getActivity())) ? "/len/Certification" : "07".equals(StatusUtils.getAuthStatus(mRootView.getActivity())) ? "/myself/requirements/index" : "/myself/apply/index?status=" + StatusUtils.getAuthStatus(mRootView.getActivity()));
            intent.putExtra("identification", "home");
            mRootView.startActivity(intent);
            customDialog.dismiss();

        });
    }

    /**
     * 未开通认证
     */
    public void noAuthDialog() {
        final CustomDialog customDialog = DialogUtils.notOfficeDialog();
        customDialog.show(mRootView.getHostFragmentManager(), "notOffice");
        customDialog.setOnCertainButtonClickListener(() -> {
            Intent intent = new Intent(mRootView.getActivity(), ShowWebActivity.class);
            intent.putExtra("loadurl", "/len/Certification");
            intent.putExtra("identification", "home");
            mRootView.startActivity(intent);
            customDialog.dismiss();
        });
    }


    /**
     * Builds the request from the stored token, account id, the fixed os "Android", the app
     * version name and the saved "busiOrg" value.
     */
    public void requestData() {
        HomeRequest request = new HomeRequest();
        request.setAccessToken(StatusUtils.getAccessToken(mApplication));
        request.setAccountId(StatusUtils.getAccountId(mApplication));
        request.setOs("Android");
        request.setAppVersion(AppUtils.getVersionName(mApplication));
        request.setBusiOrg(DataHelper.getStringSF(mApplication, "busiOrg"));
        mModel.loadHome(request)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeResponse>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResponse<HomeResponse> response) {
                        // Only a "0200" reply is passed on. Any other code leaves the lists and
                        // banner as they were.
                        if (response != null && response.getCode().equals("0200")) {
                            requestHomeData(response.getData());
                        }
                    }
                });
    }

    /**
     * Despite the name, this routes by response code. "0200" opens the bank-card page, "0495"
     * opens the withdrawal-password setup page, and any other code does nothing.
     */
    public void isSetPassword() {
        mModel.getSignStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseBean) {
                        Intent intent;
                        if (baseBean.getCode().equals("0200")) {
                            intent = new Intent(mRootView.getActivity(), ShowWebActivity.class);
                            intent.putExtra("loadurl", "/myself/bank/bankNo");
                            intent.putExtra("identification", "home");
                            mRootView.getActivity().startActivity(intent);
                        } else if ("0495".equals(baseBean.getCode())) {
                            intent = new Intent(mRootView.getActivity(), ShowWebActivity.class);
                            intent.putExtra("loadurl", "/myself/bank/setWithdrawPwd");
                            intent.putExtra("identification", "home");
                            mRootView.getActivity().startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Stores whether the returned list is non-empty under "isbindCard". A null or empty list
     * stores false.
     */
    public void getBankCardList() {
        if (ArmsUtils.isEmpty(StatusUtils.getAccessToken(mApplication))) {
            return;
        }
        mModel.getHomeModules()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Object>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Object>> baseBean) {
                        // Runs only on a successful emission. A failed request leaves the earlier
                        // "isbindCard" value in place.
                        DataHelper.setBooleanSF(mApplication,"isbindCard",!ArmsUtils.isEmpty(baseBean.getData()));
                    }
                });
    }


    /**
     * Hands the current mPhoneList to the dialog. If getCompanyServicePhone has not completed yet,
     * the dialog receives an empty list.
     */
    public void setPopWindow() {
        AiServiceDialog serviceDialog = AiServiceDialog.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable("phoneList", mPhoneList);
        serviceDialog.setArguments(bundle);
        serviceDialog.show(mRootView.getHostFragmentManager(), "aiSericeDialog");
    }

    /**
     * 显示离职提示弹窗
     */
    public void showLeaveOffice(String message, String yes) {
        // Builds a one-button dialog without the sub-message. It can be closed by touching outside
        // it or by the positive button, which only dismisses it.
        final CommonDialog commonDialog = new CommonDialog(mRootView.getActivity());
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.setSingle(true).setShowSubMsg(false).setPositive(yes).setTitle(message).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {

            }
        }).show();
    }


    public void requestHomeData(HomeResponse homeBean) {
        // Both lists are cleared first, so a section that fails the ArmsUtils.isNotEmpty check ends up empty
        // instead of keeping the old items.
        mCareFullList.clear();
        mNewsList.clear();
        if (ArmsUtils.isNotEmpty(homeBean.getPageProductList())) { //关怀体贴
            mCareFullList.addAll(homeBean.getPageProductList());
        }
        if (ArmsUtils.isNotEmpty(homeBean.getPageDynamicList())) { //新闻热点
            mNewsList.addAll(homeBean.getPageDynamicList());
        }

        notifyData(mCareFullAdpater, 0, mCareFullList.size());
        notifyData(mNewsGoodsAdapter, 0, mNewsList.size());
        // The banner list is passed on as it arrives, including when it is null or empty.
        mRootView.showTopBanner(homeBean.getPageBigRotationList());
    }

    /**
     * Skipped when no access token is stored. The request itself reads "accessToken" and
     * "accountId" directly from DataHelper.
     */
    public void notifyMsgCount() {
        if (ArmsUtils.isEmpty(StatusUtils.getAccessToken(mApplication))) {
            return;
        }
        BaseRequest request = new BaseRequest();
        request.setAccessToken(DataHelper.getStringSF(mApplication, "accessToken"));
        request.setAccountId(DataHelper.getStringSF(mApplication, "accountId"));
        mModel.getNotifyCation(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NotifyCationResponse>(mErrorHandler) {
                    @Override
                    public void onNext(NotifyCationResponse notifyCationResponse) {
                        // A null data list leaves the stored count and the listeners unchanged.
                        if (notifyCationResponse.getData() != null) {
                            totalMsgCount(notifyCationResponse.getData());
                        }
                    }

                });
    }

    /**
     * Sums the unread counts of all entries. For entries holding 2, 0 and 5, it stores 7 under
     * "msgcount" and posts NotifyCationResponse(7, 0) under the same tag. An empty list stores and
     * posts 0.
     */
    private void totalMsgCount(List<NotifyCationResponse.MessageResonseDto> response) {
        int count = 0;
        for (int i = 0; i < response.size(); i++) {
            count += response.get(i).getNoReadMsgCount();
        }
        DataHelper.setIntegerSF(mApplication, "msgcount", count);
        EventBus.getDefault().post(new NotifyCationResponse(count, 0), "msgcount");
    }

    public void showRegisterSuccess() {
        // A new dialog is made on every call and replaces the one held in mBandCardDialog.
        mBandCardDialog = RegisterDialog.newInstance();
        Bundle bundle = new Bundle();
        // Not cancelable, so only the dialog's own controls close it; setting isShowClose(true)
        // below asks for a close control.
        mBandCardDialog.setCancelable(false);
        // The same message goes into the arguments bundle and, below, into setMessage.
        bundle.putString("message", "购买车险前请先完成银行卡绑定哦~是否继续？");
        mBandCardDialog.setArguments(bundle);
        mBandCardDialog.setPositiveStr("前往绑定").setMessage("购买车险前请先完成银行卡绑定哦~是否继续？").isShowClose(true).setImg(R.drawable.icon_bank_card);
        // The click first checks the withdrawal-password state through isSetPassword, which picks
        // the next page, and then dismisses the dialog.
        mBandCardDialog.setOnPositiveClickListener((dialog, view) -> {
            isSetPassword();
            mBandCardDialog.dismiss();
        });
        mBandCardDialog.show(mRootView.getHostFragmentManager(), "mefragment");
    }

    /**
     * Offers to complete the user's profile. The positive button uses the same status-to-page
     * choice as hintDialog but starts the activity through ArmsUtils, and the negative button only
     * dismisses.
     */
    public void showRankHintDialog() {
        final CommonDialog mDialog = new CommonDialog(mRootView.getActivity());
        mDialog.setImageResId(R.drawable.ic_hint_1)
                .setMessage("亲~成为“经纪顾问”后可浏览车险产品哦，是否前往完善资料?")
                .setNegtive("取消")
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        Intent intent = new Intent(mRootView.getActivity(), ShowWebActivity.class);
                        intent.putExtra("loadurl", "06".equals(StatusUtils.getAuthStatus(mRootView.getActivity())) ? "/len/Certification" : "07".equals(StatusUtils.getAuthStatus(mRootView.getActivity())) ? "/myself/requirements/index" : "/myself/apply/index?status=" + StatusUtils.getAuthStatus(mRootView.getActivity()));
                        intent.putExtra("identification", "home");
                        ArmsUtils.startActivity(mRootView.getActivity(), intent);
                        mDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        mDialog.dismiss();
                    }
                })
                .setPositive("前往")
                .show();
    }

}
