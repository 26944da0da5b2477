/*
 * Adds one keyword to the BaseRequest fields; if setKeyword is never called, the keyword stays
 * null.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.request;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;

/**
 * Hot and pre-search product request: login pair and keyword.
 */
public class SearchRequest extends BaseRequest {
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
