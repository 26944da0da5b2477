/*
 * Holds a customer's name and birthday string plus a list of MobileBean entries, each wrapping one
 * number string.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.util.List;

/**
 * One customer with the phone numbers on file.
 */
public class CustomerResponseDto {
    public String name;
    public String birthday;
    public List<MobileBean> mobileList;

    /** One phone number. */
    public static class MobileBean {
        public String mobile;
    }
}
