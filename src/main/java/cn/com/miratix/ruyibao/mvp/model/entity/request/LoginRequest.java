/*
 * Serves several account calls with one write-only object: any setter not called leaves its field
 * null, or 0 for smsType, so a caller fills only what its own call uses and must not reuse an
 * instance across calls without resetting it.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.request;

/**
 * Login, SMS and phone-link request. smsType is the Type.SmsType state; ticket and randstr
 * come from the captcha.
 */
public class LoginRequest {
    private String mobile;
    private String password;
    private String captcha;
    /**
     * Primitive int, so an unset smsType reads 0 rather than null and cannot be told apart from an
     * explicit 0.
     */
    private int smsType;
    private String ticket;
    private String randstr;
    /** The WeChat account (ShareSDK authorisation) a login or a phone link is for. */
    private String openId;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
