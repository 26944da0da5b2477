package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.os.CountDownTimer;

public final class SupportBankCardCountDownTimerInjector implements c.b_2<BindCardVerifyActivity> {

  /**
   * Sets the given timer on the verify screen's countDownTimer field as it is passed.
   */
  public static void injectCountDownTimer(BindCardVerifyActivity instance, CountDownTimer countDownTimer) {
    instance.countDownTimer = countDownTimer;
  }
}
