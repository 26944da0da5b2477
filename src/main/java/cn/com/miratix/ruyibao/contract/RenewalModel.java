package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Renewal info is looked up by int product id.
 */
public interface RenewalModel extends IModel {

    Observable<BaseMsgDataResponse<RenewalResponse>> getRenewalInfo(int productId);

}
