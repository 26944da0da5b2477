package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.CountDownTimer;
import android.text.style.ClickableSpan;

import inject.MembersInjector;

public final class BackPasswordActivityInjector implements MembersInjector<BackPasswordActivity> {
    public static void injectClickableSpan(BackPasswordActivity instance, ClickableSpan data) {
        instance.clickableSpan = data;
    }

    public static void injectCountDownTimer(BackPasswordActivity instance, CountDownTimer data) {
        instance.countDownTimer = data;
    }
}
