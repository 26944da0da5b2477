/*
 * Read-only pair of a licence certificate number and the holder's name, both strings.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.member;

/**
 * Practicing licence of the member.
 */
public class LicensedInfo {
    private String certificateNo;
    private String name;

    public String getCertificateNo() {
        return certificateNo;
    }

    public String getName() {
        return name;
    }
}
