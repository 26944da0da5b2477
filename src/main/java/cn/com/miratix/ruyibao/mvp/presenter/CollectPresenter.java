/*
 * Serves the favourites page. Three loaders each fetch one kind of favourite and pass it, without
 * a null check, to their own view callback. Two cancel methods remove an article or a product and
 * then tell the view to drop the current row. The caller starts a cancel after the user confirms
 * the dialog from showHintDialog, and the caller also attaches that dialog's listener. All
 * subscribers share mErrorHandler, which onDestroy clears.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.content.Context;
import android.graphics.Color;

import cn.com.miratix.ruyibao.contract.CollectModel;
import cn.com.miratix.ruyibao.contract.view.CollectView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CollectionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.swipe.SwipeMenuCreator;
import com.jess.arms.widget.swipe.SwipeMenuItem;

import android.view.ViewGroup;


import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 收藏: loads the collected articles, posters or products of a tab and cancels one; gives the
 * tabs their swipe menu (取消收藏) and confirmation dialog.
 */
public class CollectPresenter extends AppPresenter<CollectModel, CollectView> {
    private RxErrorHandler mErrorHandler;

    public CollectPresenter(CollectModel model, CollectView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }


    /** The collected articles. */
    public void getCollection() {
        schedule(mModel.getCollection())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FootTrackResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FootTrackResponse>> response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.showCollectionList(response.getData());
                        }
                    }
                });
    }

    public void getPosters() {
        schedule(mModel.getCollectedPosters())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PostersInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PostersInfo>> response) {
                        if ("0200".equals(response.getCode())) {
                            // As with the other loaders here, only code "0200" reaches the view,
                            // and a null list is passed through as it is.
                            mRootView.showPosters(response.getData());
                        }
                    }
                });
    }

    public void getCollectProducts() {
        // The payload is a single ProduceResponseDto rather than a list, so showProduceInfo
        // receives the whole wrapper.
        schedule(mModel.getCollectedProducts())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProduceResponse.ProduceResponseDto>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProduceResponse.ProduceResponseDto> response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.showProduceInfo(response.getData());
                        }
                    }
                });
    }

    /** Cancels a collected article; the view then drops it. */
    public void cancelCollection(int id) {
        schedule(mModel.cancelCollection(id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("0200".equals(response.getCode())) {
                            // removeItemAndNotify takes no id, so the view must itself remember
                            // which row the cancel was for. Nothing tells the view when the code
                            // is not "0200".
                            mRootView.removeItemAndNotify();
                        }
                    }
                });
    }

    /** Cancels a collected product; the view then drops it. */
    public void cancelCollectPro(int id, String productId, int productType) {
        // A product cancel needs the record id, the productId and the productType. Its reply is a
        // CollectionResponse, not a BaseResponse, but it is checked against the same code.
        schedule(mModel.cancelCollectPro(id, productId, productType))
                .subscribe(new ErrorHandleSubscriber<CollectionResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CollectionResponse response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.removeItemAndNotify();
                        }
                    }
                });
    }

    /** One right-side menu item, 取消收藏, on every row. */
    public SwipeMenuCreator getSwipeMenuCreator(Context context) {
        // position is not used, so every row gets an identical item. The width is 80 dp converted
        // to pixels for this context by dip2px.
        return (leftMenu, rightMenu, position) -> rightMenu.addMenuItem(new SwipeMenuItem(context)
                .setBackgroundColor(Color.parseColor("#FFFF3333"))
                .setText("取消收藏")
                .setTextColor(Color.WHITE)
                .setTextSize(14)
                .setWidth(ArmsUtils.dip2px(context, 80))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The confirmation of a cancel; the caller sets its listener and shows it. */
    public CommonDialog showHintDialog(Context context) {
        // No click listener is set here. The caller must add one that dismisses the dialog and
        // calls cancelCollection or cancelCollectPro.
        return new CommonDialog(context).setTitle("提示").setMessage("确定要取消收藏吗？").setShowSubMsg(true)
                .setPositive("确定").setNegtive("取消");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the shared handler after the base teardown. Requests started afterwards would
        // build their subscribers from the null field.
        this.mErrorHandler = null;
    }
}
