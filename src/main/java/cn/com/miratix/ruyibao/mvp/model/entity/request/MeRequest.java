package cn.com.miratix.ruyibao.mvp.model.entity.request;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;

/**
 * Member info request: the login pair only.
 */
public class MeRequest extends BaseRequest {
}
