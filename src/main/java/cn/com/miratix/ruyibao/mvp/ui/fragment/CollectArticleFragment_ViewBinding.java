/*
 * Looks up the three views CollectArticleFragment uses in its inflated layout and writes them into
 * the fragment's fields, then clears those fields on unbind. Construction must come first, and
 * unbind may run only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds CollectArticleFragment's list, empty container and refresh layout (fragment_browser).
 */
public class CollectArticleFragment_ViewBinding implements Unbinder {
    private CollectArticleFragment target;

    public CollectArticleFragment_ViewBinding(CollectArticleFragment target, View source) {
        this.target = target;
        // Each lookup fails with an exception naming the field if the id is missing from the
        // layout or the view has another type.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", SwipeRecyclerView.class);
        target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CollectArticleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind hits the exception above instead
        // of clearing again.
        this.target = null;
        target.rvList = null;
        target.linearNotResult = null;
        target.mRefreshLayout = null;
    }
}
