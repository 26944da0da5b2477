/*
 * Declares how DynamicFragment is injected: a Builder takes an AppComponent and a DynamicView, and
 * build returns the component whose inject fills the fragment.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.DynamicView;
import cn.com.miratix.ruyibao.mvp.ui.fragment.DynamicFragment;

import com.jess.arms.di.component.AppComponent;

/**
 * Component of the dynamic tab; DaggerDynamicComponent is its hand-written implementation.
 */
public interface DynamicComponent {
    void inject(DynamicFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(DynamicView view);

        DynamicComponent build();
    }
}
