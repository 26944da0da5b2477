/*
 * Drives the branch-column page: each public load method sends one model request through
 * schedule(...) and passes the payload to one view callback from its own ErrorHandleSubscriber.
 * Failed requests go to mErrorHandler instead of onNext. cleanNoRead chains into getBranchOneLevs,
 * and a confirmed favourite dialog chains into the private deleteFavorite; these are the only
 * paths that start a second request. The swipe-menu creator and the dialog are built here, but the
 * caller attaches and shows them.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import cn.com.miratix.ruyibao.contract.BranchModel;
import cn.com.miratix.ruyibao.contract.BranchView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.swipe.SwipeMenuCreator;
import com.jess.arms.widget.swipe.SwipeMenuItem;


import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 分公司专栏 and its 足迹: first levels and their columns, unread clearing, the column footprints
 * and favourites with the favourites' swipe menu and remove dialog. Only code "0200" reaches the
 * view.
 */
public class BranchColumnPresenter extends AppPresenter<BranchModel, BranchView> {
    /**
     * Passed to every ErrorHandleSubscriber created below. It is not final because onDestroy nulls
     * it, so all requests belong before onDestroy.
     */
    private RxErrorHandler mErrorHandler;

    public BranchColumnPresenter(BranchModel model, BranchView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }


    /** The first levels (the tabs); none shows the empty view. */
    public void getBranchOneLevs() {
        // A response with any code other than "0200" is dropped silently, so neither the tabs nor
        // the empty view appear.
        schedule(mModel.getBranchOneLevs())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BranchOneLev>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BranchOneLev>> response) {
                        if ("0200".equals(response.getCode())) {
                            // Null and empty lists are treated alike, so showBranchOneLevs only
                            // ever receives a list with at least one element.
                            if (response.getData() != null && !response.getData().isEmpty()) {
                                mRootView.showBranchOneLevs(response.getData());
                            } else {
                                mRootView.showEmptyView();
                            }
                        }
                    }
                });
    }

    /** The columns of one first level. */
    public void getBranchColumns(int oneLevId) {
        schedule(mModel.getBranchColumns(oneLevId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BranchColumnsResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BranchColumnsResponse>> response) {
                        if ("0200".equals(response.getCode())) {
                            // Unlike the tabs, the data is forwarded without a null or empty
                            // check, so showBranchColumns must cope with null.
                            mRootView.showBranchColumns(response.getData());
                        }
                    }
                });
    }

    /** 最近浏览 */
    public void getBrowserList() {
        // The argument 1 is passed to getFootTrack as it is. The result goes to appendFootTrack,
        // not to showFootTrack as in getCollection, so the two lists reach the view through
        // different callbacks.
        schedule(mModel.getFootTrack(1))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FootTrackResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FootTrackResponse>> response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.appendFootTrack(response.getData());
                        }
                    }
                });
    }

    /** 我的收藏 */
    public void getCollection() {
        // Uses getFootTrackList rather than getFootTrack, with the same argument 1, and hands the
        // possibly null list to showFootTrack.
        schedule(mModel.getFootTrackList(1))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FootTrackResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FootTrackResponse>> response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.showFootTrack(response.getData());
                        }
                    }
                });
    }

    /** Clears the unread marks, then reloads the first levels so their badges show zero. */
    public void cleanNoRead() {
        // The reload is issued only from inside onNext after a "0200" reply, so it can never fetch
        // the first levels before the clear has been answered.
        schedule(mModel.cleanNoRead())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("0200".equals(response.getCode())) {
                            getBranchOneLevs();
                        }
                    }
                });
    }

    /** One right-side menu item, 删除, on every favourite. */
    public SwipeMenuCreator getSwipeMenuCreator(Context context) {
        // The lambda runs for every row but ignores position, so each row gets an identical item.
        // The 80 dp width is converted to pixels for the captured context by dip2px, and the
        // height matches the row. The context stays referenced for as long as the creator is kept.
        return (leftMenu, rightMenu, position) -> rightMenu.addMenuItem(new SwipeMenuItem(context)
                .setBackgroundColor(Color.parseColor("#FFFF3333"))
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setTextSize(14)
                .setWidth(ArmsUtils.dip2px(context, 80))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Asks before removing the favourite column; a confirmed removal reaches the view's showMessage. */
    public Dialog showHintDialog(Context context, int columnId) {
        // The dialog is returned unshown, so the caller must show it. The listener refers to this
        // local, which is what lets both buttons dismiss it.
        CommonDialog dialog = new CommonDialog(context).setTitle("提示").setMessage("确定要删除该收藏吗？")
                .setShowSubMsg(true).setPositive("确定").setNegtive("取消");
        dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Dismisses before the request starts, so the dialog closes whatever the outcome.
                // columnId is the value captured when the dialog was built.
                dialog.dismiss();
                deleteFavorite(columnId);
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    private void deleteFavorite(int columnId) {
        // Only "0200" produces feedback. Other codes tell the user nothing, and the view is never
        // asked here to drop the row.
        schedule(mModel.deleteColumnFavorite(columnId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.showMessage("删除成功");
                        }
                    }
                });
    }

    public void buriedPoint(int labelType, int identity, int location, String column) {

    }

    public void startEvent(String page, String title, String label) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the base teardown, then drops the handler. Subscribers built earlier received the
        // handler as a constructor argument, so nulling the field does not affect them.
        this.mErrorHandler = null;
    }
}
