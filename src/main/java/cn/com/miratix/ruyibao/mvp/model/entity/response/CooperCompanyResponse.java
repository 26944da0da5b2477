/*
 * Three read-only strings with no setter or constructor here, so each stays null unless the object
 * is filled from outside.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * Partner company shown on the cooperation page: name, logo and site.
 */
public class CooperCompanyResponse {
    private String name;
    private String logo;
    private String url;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }
}
