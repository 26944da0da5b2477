/*
 * Forwards view clicks to BranchColumnActivity.onClick through the ButterKnife
 * DebouncingOnClickListener. That base class ignores further clicks until it re-enables itself
 * after the current one, so a rapid double tap reaches onClick once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedClickListener extends DebouncingOnClickListener {
    final BranchColumnActivity_ViewBinding binding;
    final BranchColumnActivity activity;

    DebouncedClickListener(BranchColumnActivity_ViewBinding branchColumnActivity_ViewBinding, BranchColumnActivity brachColumnActivity) {
        binding = branchColumnActivity_ViewBinding;
        activity = brachColumnActivity;
    }

    public void doClick(View view) {
        activity.onClick(view);
    }
}
