/*
 * Mutable request body: callers set the login pair, an optional page number and product-list
 * filters before it is sent. accessToken has a setter but no getter, while accountId and pageNo
 * can be read back.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * Request body carrying the login pair; product lists also send the page number,
 * which PageCacheTransformer uses as a cache key.
 */
public class BaseRequest {
    private String accessToken;
    private String accountId;
    /**
     * An int, so it is 0 until setPageNo is called.
     */
    private int pageNo;
    /** Product list filters (ProducesPresenter); null ones are left out of the JSON. */
    private Integer oneLevMenuCode;
    /**
     * Boxed like oneLevMenuCode, so an unset filter stays null instead of 0.
     */
    private Integer twoLevMenuCode;
    private Integer companySupCode;
    /**
     * The ages are Strings, not numbers, and are stored as given.
     */
    private String minAge;
    private String maxAge;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setOneLevMenuCode(Integer oneLevMenuCode) {
        this.oneLevMenuCode = oneLevMenuCode;
    }

    public void setTwoLevMenuCode(Integer twoLevMenuCode) {
        this.twoLevMenuCode = twoLevMenuCode;
    }

    public void setCompanySupCode(Integer companySupCode) {
        this.companySupCode = companySupCode;
    }

    public void setMinAge(String minAge) {
        this.minAge = minAge;
    }

    public void setMaxAge(String maxAge) {
        this.maxAge = maxAge;
    }
}
