/*
 * Fills five fields of MainActivity from Dagger providers: the version dialog, a badge view, an
 * RxPermissions helper, the list of tab fragments and the list of menu item ids. The constructor
 * stores the providers. injectMembers pulls one value from each provider and hands it to a static
 * setter. Each setter assigns the activity field directly, so those fields must be visible to this
 * package.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.VersionDialog;

import com.jess.arms.widget.badge.QBadgeView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
    private final Provider<VersionDialog> versionDialogProvider;
    private final Provider<QBadgeView> badgeViewProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;
    /**
     * Both lists are assigned exactly as the providers return them; nothing here copies them or
     * compares their sizes with each other.
     */
    private final Provider<List<Fragment>> fragmentsProvider;
    private final Provider<List<Integer>> menuItemIdsProvider;

    public MainActivityInjector(Provider<VersionDialog> versionDialogProvider, Provider<QBadgeView> badgeViewProvider,
            Provider<RxPermissions> rxPermissionsProvider, Provider<List<Fragment>> fragmentsProvider,
            Provider<List<Integer>> menuItemIdsProvider) {
        this.versionDialogProvider = versionDialogProvider;
        this.badgeViewProvider = badgeViewProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
        this.fragmentsProvider = fragmentsProvider;
        this.menuItemIdsProvider = menuItemIdsProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectVersionDialog(instance, versionDialogProvider.get());
        injectBadgeView(instance, badgeViewProvider.get());
        injectRxPermissions(instance, rxPermissionsProvider.get());
        injectFragments(instance, fragmentsProvider.get());
        injectMenuItemIds(instance, menuItemIdsProvider.get());
    }

    /**
     * The setters assign without checks, so a null returned by a provider is stored in the field
     * as null.
     */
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

    public static void injectMenuItemIds(MainActivity instance, List<Integer> data) {
        instance.menuItemIds = data;
    }
}
