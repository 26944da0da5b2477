/*
 * Wraps one list of home-page dynamic entries; getContent returns that list itself, and null if it
 * was never filled.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.util.List;

/**
 * Page of branch-column articles.
 */
public class CompanyColumnResponse {
    private List<HomeResponse.PageDynamicListBean> content;

    public List<HomeResponse.PageDynamicListBean> getContent() {
        return content;
    }
}
