/*
 * Declares how MyWalletActivity gets its dependencies. A Builder receives the AppComponent and the
 * MyWalletView, build returns the component, and inject then supplies the activity.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.MyWalletView;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.MyWalletActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Component of the wallet screen; DaggerWalletComponent is its hand-written implementation.
 */
public interface WalletComponent {
    void inject(MyWalletActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MyWalletView view);

        WalletComponent build();
    }
}
