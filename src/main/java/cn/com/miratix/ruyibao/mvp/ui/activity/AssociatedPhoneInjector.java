/*
 * Dagger members injector that fills AssociatedPhoneActivity's countdown timer and clickable span.
 * injectMembers takes one value from each provider and passes it to a static setter, which writes
 * the field directly; either setter can also be called alone to assign one field.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.CountDownTimer;
import android.text.style.ClickableSpan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociatedPhoneInjector implements MembersInjector<AssociatedPhoneActivity> {
    private final Provider<CountDownTimer> countDownTimerProvider;
    private final Provider<ClickableSpan> clickableSpanProvider;

    public AssociatedPhoneInjector(Provider<CountDownTimer> countDownTimerProvider, Provider<ClickableSpan> clickableSpanProvider) {
        this.countDownTimerProvider = countDownTimerProvider;
        this.clickableSpanProvider = clickableSpanProvider;
    }

    @Override
    public void injectMembers(AssociatedPhoneActivity instance) {
        // get() is called once per injection, so whether the activity gets a shared or a fresh
        // timer depends on how the provider is bound.
        setCountDownTimer(instance, countDownTimerProvider.get());
        setClickableSpan(instance, clickableSpanProvider.get());
    }

    /**
     * Writing the field directly needs it to be visible from this package, not private.
     */
    public static void setCountDownTimer(AssociatedPhoneActivity activity, CountDownTimer countDownTimer) {
        activity.countDownTimer = countDownTimer;
    }

    public static void setClickableSpan(AssociatedPhoneActivity activity, ClickableSpan clickableSpan) {
        activity.clickableSpan = clickableSpan;
    }
}
