/*
 * Serves the study pages. Each load method sends one model request and, on "0200", passes the data
 * to one on... callback of the view. cleanNoRead reports through onNoReadCleaned instead of
 * reloading anything. The favourite swipe menu and the cancel dialog both take their context from
 * mRootView.getActivity(), and a confirmed dialog runs the private cancelCollection. mErrorHandler
 * must be set before the first request, because each subscriber reads it from the field when it is
 * created.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import cn.com.miratix.ruyibao.contract.DongDongStudyModel;
import cn.com.miratix.ruyibao.contract.DongDongStudyView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.study.StudyResponse;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.swipe.SwipeMenuCreator;
import com.jess.arms.widget.swipe.SwipeMenuItem;


import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 学堂, 学习档案, 学习记录 and 课程收藏. The injected fields are set by DongDongStudyPresenter_Factory
 * after construction. Only code "0200" reaches the view.
 */
public class DongDongStudyPresenter extends AppPresenter<DongDongStudyModel, DongDongStudyView> {
    /**
     * These fields are package-private and absent from the constructor, so they can be assigned
     * from within this package after construction. Each is null until then.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public DongDongStudyPresenter(DongDongStudyModel model, DongDongStudyView rootView) {
        super(model, rootView);
    }


    /** The videos grouped by first level. */
    public void getQuestionList() {
        // Responses with any other code are dropped without telling the view, and null data is
        // forwarded unchanged.
        schedule(mModel.getQuestionList())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<QuestionResponseDto>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<QuestionResponseDto>> response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.onQuestionList(response.getData());
                        }
                    }
                });
    }

    public void cleanNoRead() {
        schedule(mModel.cleanNoRead())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("0200".equals(response.getCode())) {
                            // Clearing does not trigger a reload here; the view decides in
                            // onNoReadCleaned what to refresh.
                            mRootView.onNoReadCleaned();
                        }
                    }
                });
    }

    /** The archive figures. */
    public void getStudyData() {
        schedule(mModel.getStudyData())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StudyResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StudyResponse> response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.onStudyData(response.getData());
                        }
                    }
                });
    }

    /** 学习记录 */
    public void getBrowserList() {
        schedule(mModel.getBrowserList())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FootTrackResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FootTrackResponse>> response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.onBrowserList(response.getData());
                        }
                    }
                });
    }

    /** 课程收藏 */
    public void getCollection() {
        schedule(mModel.getCollection())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FootTrackResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FootTrackResponse>> response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.onCollectionList(response.getData());
                        }
                    }
                });
    }

    /** One right-side menu item, 取消收藏, on every favourite course. */
    public SwipeMenuCreator getSwipeMenuCreator() {
        // The activity is read once, when the creator is built, so this must be called while the
        // view has its activity. The lambda then reuses that context for every row and ignores
        // position.
        Context context = mRootView.getActivity();
        return (leftMenu, rightMenu, position) -> rightMenu.addMenuItem(new SwipeMenuItem(context)
                .setBackgroundColor(Color.parseColor("#FFFF3333"))
                .setText("取消收藏")
                .setTextColor(Color.WHITE)
                .setTextSize(14)
                .setWidth(ArmsUtils.dip2px(context, 80))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Asks before cancelling the favourite; a confirmed cancel reaches the view's showMessage. */
    public Dialog showHintDialog(int id) {
        // Built on the view's activity and returned unshown; the caller shows it.
        CommonDialog dialog = new CommonDialog(mRootView.getActivity()).setTitle("提示").setMessage("确定要取消收藏吗？")
                .setShowSubMsg(true).setPositive("确定").setNegtive("取消");
        dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Dismissing first closes the dialog before the request runs. id is the value
                // given when the dialog was built.
                dialog.dismiss();
                cancelCollection(id);
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    private void cancelCollection(int id) {
        schedule(mModel.cancelCollection(id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("0200".equals(response.getCode())) {
                            // Other codes give no feedback. On success the view is only asked to
                            // show the message, not to remove the course.
                            mRootView.showMessage("已取消收藏");
                        }
                    }
                });
    }

    public void buriedPoint(int labelType, int identity, int location, String column) {

    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Then every injected reference is dropped, so the presenter
        // holds none of them after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
