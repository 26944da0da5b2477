/*
 * Runs the product detail screen through CollectionModel: it loads the product with its collected
 * flag, toggles the collection, and turns server replies into launches of ShowWebActivity for
 * insuring or CompareProActivity for comparing. The view supplies context on each call: the
 * current product id, the activity used to build intents, and launchActivity to start them. Only
 * "0200" replies change the view, except for compare, which opens its page in every case. Request
 * errors go to the injected RxErrorHandler.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.content.Intent;

import cn.com.miratix.ruyibao.contract.CollectionModel;
import cn.com.miratix.ruyibao.contract.ProductDetailView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.activity.CompareProActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;


import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Product detail: loads the detail, collects or uncollects, opens the insure page (the product's
 * jump URL) and the compare page (the uuid of its risk code).
 */
public class ProductDetailPresenter extends AppPresenter<CollectionModel, ProductDetailView> {
    private RxErrorHandler mErrorHandler;

    public ProductDetailPresenter(CollectionModel model, ProductDetailView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }


    public void getProductDetail(int id, int productType) {
        schedule(mModel.getCollectionProduct(id, productType))
                .subscribe(new ErrorHandleSubscriber<BaseMsgDataResponse<ProResponseDto>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMsgDataResponse<ProResponseDto> response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showProduct(response.getData());
                            // The collected flag comes from the same reply, so the button state
                            // matches the loaded product.
                            mRootView.setCollected(response.getData().isCollected());
                        }
                    }
                });
    }

    /** Collects the product, or uncollects it when it is collected. */
    public void changeCollection(boolean collected, int id, int productType) {
        // collected is the state before the tap. True calls deleteCollection with only the id;
        // false calls submitCollection with the id, the type and the view's current product id.
        Observable<BaseResponse> call = collected ? mModel.deleteCollection(id)
                : mModel.submitCollection(id, productType, mRootView.getCurrentProductId());
        schedule(call).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if ("0200".equals(response.getCode())) {
                    // The new state is the opposite of the old one; for example, collected true
                    // becomes false and shows 已取消收藏. A reply that is not "0200" leaves the state
                    // alone and shows nothing.
                    mRootView.setCollected(!collected);
                    mRootView.showMessage(collected ? "已取消收藏" : "收藏成功");
                }
            }
        });
    }

    /** Opens the product's insure page in ShowWebActivity. */
    public void insure(String identification, String productInfoJson) {
        // The view's current product id and the identification select the code, and the returned
        // string is used as the page URL.
        schedule(mModel.getProductCode(mRootView.getCurrentProductId(), identification))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            Intent intent = new Intent(mRootView.getActivity(), ShowWebActivity.class);
                            // The identification and the product JSON travel with the URL under
                            // these keys.
                            intent.putExtra("loadurl", response.getData());
                            intent.putExtra("identification", identification);
                            intent.putExtra("productInfoJson", productInfoJson);
                            mRootView.launchActivity(intent);
                        }
                    }
                });
    }

    /** Opens the compare page with the uuid of the product's risk code. */
    public void compare(String riskCode, String identification) {
        schedule(mModel.getCompareUuid(riskCode))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Built before the code check because the compare page opens whether or
                        // not a uuid came back.
                        Intent intent = new Intent(mRootView.getActivity(), CompareProActivity.class);
                        intent.putExtra("identification", identification);
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            // The raw response's data is untyped, so String.valueOf turns it into
                            // text; on failure the uuid extra is simply absent.
                            intent.putExtra("uuid", String.valueOf(response.getData()));
                        }
                        mRootView.launchActivity(intent);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler once the base teardown has run.
        this.mErrorHandler = null;
    }
}
