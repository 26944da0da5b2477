/*
 * Adds two sign-in fields to the envelope whose data is the calendar; when absent, signInDays
 * reads 0 and isSignIn reads false.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Sign-in answer: data is the week's calendar, signInDays the days signed in a row.
 */
public class SignResponse extends BaseResponse<List<CalendarBean>> {
    private int signInDays;
    /** Whether today is signed already. */
    private boolean isSignIn;

    public int getSignInDays() {
        return signInDays;
    }

    public boolean isSignIn() {
        return isSignIn;
    }
}
