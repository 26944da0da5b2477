/*
 * Fills the activity's two view fields and connects the share and pay views to debounced listeners
 * that forward to the activity's onClick; unbind clears all of it and throws if run twice. The
 * one-argument constructor binds against the window's decor view, so the content view must already
 * be set.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.swipe.SwipeRecyclerView;

/**
 * Binds RenewalInfoCheckActivity's views; 分享 and 缴费 go to its onClick.
 */
public class RenewalInfoCheckActivity_ViewBinding implements Unbinder {
    private RenewalInfoCheckActivity target;
    private View shareView;
    private View payView;

    public RenewalInfoCheckActivity_ViewBinding(RenewalInfoCheckActivity target) {
        // The decor view holds the whole window, so every id in the layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public RenewalInfoCheckActivity_ViewBinding(RenewalInfoCheckActivity target, View source) {
        this.target = target;
        target.rvRenewal = Utils.findRequiredViewAsType(source, R.id.rv_renewal, "field 'rvRenewal'", SwipeRecyclerView.class);
        target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
        // Both click views are kept in fields so unbind can remove their listeners.
        shareView = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        shareView.setOnClickListener(new RenewalShareClickListener(this, target));
        payView = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
        payView.setOnClickListener(new RenewalPayClickListener(this, target));
    }

    @Override
    public void unbind() {
        RenewalInfoCheckActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest, so a later call fails the null check.
        this.target = null;
        target.rvRenewal = null;
        target.tvPayAmount = null;
        shareView.setOnClickListener(null);
        shareView = null;
        payView.setOnClickListener(null);
        payView = null;
    }
}
