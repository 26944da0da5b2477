package cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

/**
 * Envelope of the points answers; same shape as BaseResponse.
 */
public class BaseDingDouResponse<T> extends BaseResponse<T> {
}
