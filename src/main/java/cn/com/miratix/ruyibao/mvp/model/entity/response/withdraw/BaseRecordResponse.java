package cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

/**
 * Envelope of the withdrawal records; same shape as BaseResponse.
 */
public class BaseRecordResponse<T> extends BaseResponse<T> {
}
