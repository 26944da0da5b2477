package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

/**
 * Envelope of the product answers kept in the product-list cache; same shape as
 * BaseResponse.
 */
public class BaseMsgDataResponse<T> extends BaseResponse<T> {
}
