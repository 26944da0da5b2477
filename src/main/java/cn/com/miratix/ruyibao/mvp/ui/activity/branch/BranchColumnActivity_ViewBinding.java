/*
 * Binds BranchColumnActivity's tab strip, pager, more icon, footprint view, clear-unread view and
 * empty-state container. Only iv_more gets a listener here. unbind clears all the fields and
 * detaches that one listener.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binds BranchColumnActivity's views; iv_more (the tag popup) goes to its onClick.
 */
public class BranchColumnActivity_ViewBinding implements Unbinder {
    private BranchColumnActivity target;

    private View moreView;

    public BranchColumnActivity_ViewBinding(BranchColumnActivity target, View source) {
        this.target = target;

        View view;
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SmartTabLayout.class);
        target.vpBranch = Utils.findRequiredViewAsType(source, R.id.vp_branch, "field 'vpBranch'", ViewPager.class);
        // iv_more is first looked up as a plain View, so the same object can be kept in moreView
        // for unbind.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        moreView = view;
        // The listener is built with this binding and the activity.
        view.setOnClickListener(new DebouncedClickListener(this, target));
        // The footprint view and the clear-unread view get no listener here; initData sets their
        // listeners.
        target.tvFootTrack = Utils.findRequiredViewAsType(source, R.id.tv_foot_track, "field 'tvFootTrack'", TextView.class);
        target.tvCleanNoRead = Utils.findRequiredViewAsType(source, R.id.tv_clean_no_read, "field 'tvCleanNoRead'", TextView.class);
        target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BranchColumnActivity target = this.target;
        // target is nulled right after this check, so only the first unbind gets past it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.vpBranch = null;
        target.ivMore = null;
        target.tvFootTrack = null;
        target.tvCleanNoRead = null;
        target.linearNotResult = null;

        // The listener is detached from the kept View, because target.ivMore is already null at
        // this point.
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
