package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Search history answer: the searched texts.
 */
public class SearchResponse extends BaseResponse<List<String>> {
}
