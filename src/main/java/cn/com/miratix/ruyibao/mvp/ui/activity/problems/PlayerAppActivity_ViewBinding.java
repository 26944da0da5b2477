/*
 * Assigns PlayerAppActivity's annotated view fields from the given root view and routes clicks on
 * iv_more to the activity's onClick, then undoes both in unbind. Each required lookup throws if
 * the id is missing or the view has the wrong type, and the message names the field. One binding
 * serves one root view, and unbind may run only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds PlayerAppActivity's views; iv_more (the tag popup) goes to its onClick.
 */
public class PlayerAppActivity_ViewBinding implements Unbinder {
    private PlayerAppActivity target;

    /**
     * Kept so unbind can still remove the click listener after the field on target is cleared.
     */
    private View moreView;

    public PlayerAppActivity_ViewBinding(PlayerAppActivity target, View source) {
        this.target = target;

        View view;
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.rvProblem = Utils.findRequiredViewAsType(source, R.id.rv_problem, "field 'rvProblem'", RecyclerView.class);
        // A single lookup serves both the ivMore field and the click handler, so the message names
        // both.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        moreView = view;
        // The listener gets both the binding and the target, so the click reaches the activity's
        // onClick.
        view.setOnClickListener(new PlayerAppBindingClickListener(this, target));
        target.tvProblemMsg = Utils.findRequiredViewAsType(source, R.id.tv_problem_msg, "field 'tvProblemMsg'", TextView.class);
        target.tvCleanNoRead = Utils.findRequiredViewAsType(source, R.id.tv_clean_no_read, "field 'tvCleanNoRead'", TextView.class);
        target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PlayerAppActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_tab = null;
        target.rvProblem = null;
        target.ivMore = null;
        target.tvProblemMsg = null;
        target.tvCleanNoRead = null;
        target.linearNotResult = null;

        // Removes the listener, which holds the binding and the activity, so the view no longer
        // references them.
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
