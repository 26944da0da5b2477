package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

/**
 * Guide check; data true means the guide must be shown.
 */
public class GuideResponse extends BaseResponse<Boolean> {
}
