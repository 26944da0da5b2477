/*
 * Adds only a write-only searched text to BaseRequest; everything else, including the login pair,
 * is inherited.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * Search and history request: the login pair plus the searched text.
 */
public class BaseSearchRequest extends BaseRequest {
    private String searchContent;

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
