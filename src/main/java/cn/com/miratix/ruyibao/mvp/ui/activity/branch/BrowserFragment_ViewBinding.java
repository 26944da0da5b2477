/*
 * Binds BrowserFragment's swipe list, refresh layout and empty-state container from the inflated
 * view, and nulls them on unbind. Nothing else is wired here.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrowserFragment_ViewBinding implements Unbinder {
    private BrowserFragment target;

    public BrowserFragment_ViewBinding(BrowserFragment target, View source) {
        this.target = target;

        // Each id must be present with the given type, or the constructor throws before the
        // remaining fields are set.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BrowserFragment target = this.target;
        // The first unbind clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.mRefreshLayout = null;
        target.linearNotResult = null;
    }
}
