/*
 * Dagger members injector for BindCardVerifyActivity. injectMembers takes a timer from the
 * provider and writes it into the activity's countDownTimer field through the static helper.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.os.CountDownTimer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindCardVerifyActivity_MembersInjector implements MembersInjector<BindCardVerifyActivity> {
  private final Provider<CountDownTimer> countDownTimerProvider;

  public BindCardVerifyActivity_MembersInjector(Provider<CountDownTimer> countDownTimerProvider) {
    this.countDownTimerProvider = countDownTimerProvider;
  }

  @Override
  public void injectMembers(BindCardVerifyActivity instance) {
    // Provider.get is called on every injectMembers, so each injection stores whatever timer the
    // provider returns at that moment.
    injectCountDownTimer(instance, countDownTimerProvider.get());
  }

  /**
   * Sets the given timer on the verify screen's countDownTimer field as it is passed.
   */
  public static void injectCountDownTimer(BindCardVerifyActivity instance, CountDownTimer countDownTimer) {
    instance.countDownTimer = countDownTimer;
  }
}
