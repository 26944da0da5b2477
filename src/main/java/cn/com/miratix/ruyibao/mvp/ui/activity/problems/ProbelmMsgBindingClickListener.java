/*
 * ButterKnife debounced click listener for ProbelmMsgActivity views. The DebouncingOnClickListener
 * base drops rapid repeat clicks, and each accepted click is forwarded with its view to the
 * target's onClick.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProbelmMsgBindingClickListener extends DebouncingOnClickListener {
    final ProbelmMsgActivity_ViewBinding binding;
    final ProbelmMsgActivity target;

    ProbelmMsgBindingClickListener(ProbelmMsgActivity_ViewBinding binding, ProbelmMsgActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
