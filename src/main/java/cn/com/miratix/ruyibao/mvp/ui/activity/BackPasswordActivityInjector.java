/*
 * Sets the two injected fields of BackPasswordActivity, a ClickableSpan and a CountDownTimer, from
 * Dagger providers. injectMembers takes one value from each provider and passes it to a static
 * setter. The setter assigns the activity field directly, so those fields must be visible to this
 * package. The setters can also be called on their own.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.CountDownTimer;
import android.text.style.ClickableSpan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackPasswordActivityInjector implements MembersInjector<BackPasswordActivity> {
    private final Provider<ClickableSpan> clickableSpanProvider;
    private final Provider<CountDownTimer> countDownTimerProvider;

    public BackPasswordActivityInjector(Provider<ClickableSpan> clickableSpanProvider, Provider<CountDownTimer> countDownTimerProvider) {
        this.clickableSpanProvider = clickableSpanProvider;
        this.countDownTimerProvider = countDownTimerProvider;
    }

    @Override
    public void injectMembers(BackPasswordActivity instance) {
        // get() is called once per injection. Whether two activities end up sharing one span or
        // timer depends only on what the provider returns.
        injectClickableSpan(instance, clickableSpanProvider.get());
        injectCountDownTimer(instance, countDownTimerProvider.get());
    }

    public static void injectClickableSpan(BackPasswordActivity instance, ClickableSpan data) {
        instance.clickableSpan = data;
    }

    public static void injectCountDownTimer(BackPasswordActivity instance, CountDownTimer data) {
        instance.countDownTimer = data;
    }
}
