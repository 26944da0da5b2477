package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

/**
 * Collect toggle answer; data true when the product is now collected.
 */
public class CollectionResponse extends BaseResponse<Boolean> {
}
