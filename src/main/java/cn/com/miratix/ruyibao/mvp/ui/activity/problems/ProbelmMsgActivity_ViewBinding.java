/*
 * Assigns ProbelmMsgActivity's annotated view fields from the given root view and routes clicks on
 * tv_submit to the activity's onClick, then undoes both in unbind. Each required lookup throws if
 * the id is missing or the view has the wrong type, and the message names the field. One binding
 * serves one root view, and unbind may run only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds ProbelmMsgActivity's views; tv_submit goes to its onClick.
 */
public class ProbelmMsgActivity_ViewBinding implements Unbinder {
    private ProbelmMsgActivity target;

    /**
     * Kept so unbind can still remove the click listener after the field on target is cleared.
     */
    private View submitView;

    public ProbelmMsgActivity_ViewBinding(ProbelmMsgActivity target, View source) {
        this.target = target;

        View view;
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // A single lookup serves both the tvSubmit field and the click handler, so the message
        // names both.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        // The listener gets both the binding and the target, so the click reaches the activity's
        // onClick.
        view.setOnClickListener(new ProbelmMsgBindingClickListener(this, target));
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
        target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    }

    @Override
    public void unbind() {
        ProbelmMsgActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvType = null;
        target.etContent = null;
        target.tvSubmit = null;
        target.tvHistory = null;
        target.tvUnreadCount = null;

        // Removes the listener, which holds the binding and the activity, so the view no longer
        // references them.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
