package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;

import io.reactivex.Observable;

/**
 * Renewal info is looked up by int product id.
 */
public interface RenewalModel extends com.jess.arms.mvp.IModel {

    Observable<BaseMsgDataResponse<RenewalResponse>> getRenewalInfo(int productId);

}
