/*
 * Loads the micro shop's product list and reads or updates the member's invite flag. Each call
 * goes through schedule and an ErrorHandleSubscriber, and only code "0200" reaches the view.
 * updateInviteFlag and getInviteFlag work as a pair: a refused update reloads the stored flag, so
 * the view returns to the saved value.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.ShopModel;
import cn.com.miratix.ruyibao.contract.ShopView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SameBaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;



import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The micro shop: its products and the member's invite flag.
 */
public class SmallShopPresenter extends AppPresenter<ShopModel, ShopView> {
    private final RxErrorHandler mErrorHandler;

    public SmallShopPresenter(ShopModel model, ShopView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }


    /**
     * Loads the shop's products of the given identification (e.g. "microShop"), first page.
     */
    public void getShopProducts(String type) {
        // Always asks for page 1 and passes 0 as the view's first argument, so only the first page
        // is ever loaded here.
        schedule(mModel.getProduceList(type, 1))
                .subscribe(new ErrorHandleSubscriber<SameBaseResponse<ProduceResponse.ProduceResponseDto>>(mErrorHandler) {
                    @Override
                    public void onNext(SameBaseResponse<ProduceResponse.ProduceResponseDto> response) {
                        if ("0200".equals(response.getCode())) {
                            // getData is passed on without a null check, unlike getInviteFlag.
                            mRootView.showProduce(0, response.getData());
                        }
                    }
                });
    }

    public void getInviteFlag() {
        schedule(mModel.getInviteFlag())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SmallShopInviteFlagResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SmallShopInviteFlagResponse> response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showInviteFlag(response.getData());
                        }
                    }
                });
    }

    /**
     * Saves the flag; a refused change reloads the stored one.
     */
    public void updateInviteFlag(int inviteFlag) {
        schedule(mModel.updateInviteFlag(inviteFlag))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("0200".equals(response.getCode())) {
                            // Success shows a prompt without re-reading the flag, so the view
                            // keeps the value it sent.
                            mRootView.showPrompt("设置成功");
                        } else {
                            // The reload happens only for an answer whose code is not "0200". A
                            // network error goes to mErrorHandler instead, and the view keeps the
                            // value that was not saved.
                            getInviteFlag();
                        }
                    }
                });
    }
}
