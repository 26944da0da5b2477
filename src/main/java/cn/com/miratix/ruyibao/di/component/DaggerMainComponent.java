/*
 * Wires MainActivity by hand in two steps: inject first runs MainActivityInjector with five
 * suppliers, then assigns a MainPresenter built over a MemberModel. Each inject call makes one
 * VersionDialog, and both the injector and the presenter receive that same dialog. The builder
 * must be given an AppComponent and a MeView, and inject reads both on every call.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.MeView;
import cn.com.miratix.ruyibao.mvp.model.MemberModel;
import cn.com.miratix.ruyibao.mvp.presenter.MainPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivityInjector;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.VersionDialog;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.badge.QBadgeView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

/**
 * Hand-written component of the shell: builds MemberModel and MainPresenter, and gives
 * MainActivity its version dialog (shared with the presenter), badge view, RxPermissions and the
 * empty fragment and menu-id lists, before its initData runs.
 */
public final class DaggerMainComponent {
    private final AppComponent appComponent;
    private final MeView view;

    private DaggerMainComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MainActivity activity) {
        // The first supplier below captures this dialog, so every get() on it returns this same
        // instance, and the presenter receives it too.
        VersionDialog versionDialog = new VersionDialog(activity);
        // The other four suppliers build a new object on each get(): a fresh QBadgeView or
        // RxPermissions bound to this activity, or a new empty ArrayList.
        new MainActivityInjector(
                () -> versionDialog,
                () -> new QBadgeView(activity),
                () -> new RxPermissions(activity),
                () -> new ArrayList<>(),
                () -> new ArrayList<>()).injectMembers(activity);
        // Every inject call makes a new MemberModel and MainPresenter, and the application goes to
        // both the model and the presenter.
        activity.mPresenter = new MainPresenter(new MemberModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler(), appComponent.application(), versionDialog);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MeView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(MeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerMainComponent build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerMainComponent(this);
        }
    }
}
