package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

/**
 * Member info answer; data is the member.
 */
public class MemberInfo extends BaseResponse<LoginResponse.MemberResponse> {
}
