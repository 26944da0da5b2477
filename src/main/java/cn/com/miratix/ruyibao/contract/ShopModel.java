/*
 * Declares shop calls as RxJava Observables: order submission, product lists and details, shop
 * text, honors and their redemption, reading and updating the invite flag, and a shop status
 * check. Responses use three envelopes: typed or raw BaseResponse, a SameBaseResponse for the
 * page-numbered product list, and a bare ProduceResponse for a single product.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SameBaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ShopModel extends IModel {
    Observable<BaseResponse> submitOrder(int produceId, int countType, int paymentType, String address);

    Observable<SameBaseResponse<ProduceResponse.ProduceResponseDto>> getProduceList(String type, int pageNo);

    Observable<BaseResponse<String>> getShopText();

    Observable<BaseResponse<HonorResponse>> getHonor();

    Observable<BaseResponse> redeemHonor(int honorId);

    Observable<BaseResponse<SmallShopInviteFlagResponse>> getInviteFlag();

    Observable<BaseResponse> updateInviteFlag(int inviteFlag);

    Observable<ProduceResponse> getProduce(int produceId);

    Observable<BaseResponse> getShopStatus();

}
