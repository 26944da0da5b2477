package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

/**
 * SMS and password answers; data is unused text.
 */
public class SmsResponse extends BaseResponse<String> {
}
