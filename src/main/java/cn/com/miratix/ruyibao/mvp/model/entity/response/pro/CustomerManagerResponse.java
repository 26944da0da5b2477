package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

/**
 * Envelope of the customer answers; same shape as BaseResponse.
 */
public class CustomerManagerResponse<T> extends BaseResponse<T> {
}
