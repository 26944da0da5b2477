package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import java.util.List;

/**
 * Hot products answer.
 */
public class SearchProduceResponse extends BaseResponse<List<ProduceResponse.ContentResponse>> {
}
