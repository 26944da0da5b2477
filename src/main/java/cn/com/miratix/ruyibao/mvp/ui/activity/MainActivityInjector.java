package cn.com.miratix.ruyibao.mvp.ui.activity;

import androidx.fragment.app.Fragment;

import inject.MembersInjector;

import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.VersionDialog;

import com.jess.arms.widget.badge.QBadgeView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
    public static void injectVersionDialog(MainActivity instance, VersionDialog versionDialog) {
        instance.versionDialog = versionDialog;
    }

    public static void injectBadgeView(MainActivity instance, QBadgeView badgeView) {
        instance.badgeView = badgeView;
    }

    public static void injectRxPermissions(MainActivity instance, RxPermissions arg) {
        instance.rxPermissions = arg;
    }

    public static void injectFragments(MainActivity instance, List<Fragment> data) {
        instance.mFragments = data;
    }

    public static void injectIntegerList(MainActivity instance, List<Integer> data) {
        instance.menuItemIds = data;
    }
}
