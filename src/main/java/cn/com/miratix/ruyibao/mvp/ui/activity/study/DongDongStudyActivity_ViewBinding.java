/*
 * Assigns DongDongStudyActivity's six bound fields from the root view and attaches the listener
 * for iv_more, the only view here with a click method; unbind clears them in the same order.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds DongDongStudyActivity's views; iv_more (the tag dialog) goes to its onClick.
 */
public class DongDongStudyActivity_ViewBinding implements Unbinder {
    private DongDongStudyActivity target;

    private View moreView;

    public DongDongStudyActivity_ViewBinding(DongDongStudyActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup writes straight into the activity's package-private field of the same name,
        // including the snake-case rv_tab.
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.rvProblem = Utils.findRequiredViewAsType(source, R.id.rv_problem, "field 'rvProblem'", RecyclerView.class);
        // iv_more is both a field and a tap target, so one lookup feeds the cast and the listener.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        // Held only so that unbind can remove the listener.
        moreView = view;
        view.setOnClickListener(new DongDongStudyClickListener(this, target));
        // tv_archives and tv_clean_no_read get their click listeners in the activity's initData,
        // not here.
        target.tvArchives = Utils.findRequiredViewAsType(source, R.id.tv_archives, "field 'tvArchives'", TextView.class);
        target.tvCleanNoRead = Utils.findRequiredViewAsType(source, R.id.tv_clean_no_read, "field 'tvCleanNoRead'", TextView.class);
        target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DongDongStudyActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_tab = null;
        target.rvProblem = null;
        target.ivMore = null;
        target.tvArchives = null;
        target.tvCleanNoRead = null;
        target.linearNotResult = null;

        moreView.setOnClickListener(null);
        moreView = null;
    }
}
