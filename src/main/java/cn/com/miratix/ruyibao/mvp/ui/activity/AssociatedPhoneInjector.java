package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.CountDownTimer;
import android.text.style.ClickableSpan;

import c.b_2;

/**
 * The static setters write straight into the activity's countDownTimer and clickableSpan fields,
 * replacing any earlier value.
 */
public final class AssociatedPhoneInjector implements b_2<AssociatedPhoneActivity> {
    public static void setCountDownTimer(AssociatedPhoneActivity activity, CountDownTimer countDownTimer) {
        activity.countDownTimer = countDownTimer;
    }

    public static void setClickableSpan(AssociatedPhoneActivity activity, ClickableSpan clickableSpan) {
        activity.clickableSpan = clickableSpan;
    }
}
