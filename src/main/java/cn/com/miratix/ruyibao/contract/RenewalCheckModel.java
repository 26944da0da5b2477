package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RenewalInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckPayOrderResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckShareResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Renewal check calls; amounts and ids travel as strings.
 */
public interface RenewalCheckModel extends IModel {

    Observable<BaseResponse<RenewalInfoResponse>> getRenewalCheckInfo(String renewalTim);

    Observable<BaseResponse<RenewalCheckShareResponse>> getRenewalShareCheck(String saleOrderId);

    /**
     * Argument order is source, payOrderId, shareRefNoType, then payAmount, and it must be kept
     * since all four are strings.
     */
    Observable<BaseResponse<RenewalCheckPayOrderResponse>> checkRenewalPayOrder(String source, String payOrderId,  String shareRefNoType, String payAmount);
}
