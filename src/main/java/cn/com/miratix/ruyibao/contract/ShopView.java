/*
 * Shop screen callbacks for products, the invite flag, honors, prompts and a count, plus the host
 * Activity and a refresh hook. showProduce pairs an int funGoodsCode with one ProduceResponseDto,
 * the same element type that ShopModel's product list envelope carries.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.mvp.IView;

public interface ShopView extends IView {
    void showProduce(int funGoodsCode, ProduceResponse.ProduceResponseDto produceResponseDto);

    void showInviteFlag(SmallShopInviteFlagResponse inviteFlag);

    void showHonor(HonorResponse honorResponse);

    void showPrompt(String promptMsg);

    void showCount(int count);

    Activity getActivity();

    void refreshShop();
}
