package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.view.CollectView;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectArticleFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectPosterFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectProFragment;

import com.jess.arms.di.component.AppComponent;

/**
 * Component of the three 收藏 tabs; DaggerCollectComponent is its hand-written implementation.
 */
public interface CollectComponent {
    void inject(CollectArticleFragment fragment);

    void inject(CollectPosterFragment fragment);

    void inject(CollectProFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(CollectView view);

        CollectComponent build();
    }
}
