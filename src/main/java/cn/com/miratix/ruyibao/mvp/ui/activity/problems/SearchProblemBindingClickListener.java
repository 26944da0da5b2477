/*
 * ButterKnife debounced click listener for SearchProblemActivity views. The
 * DebouncingOnClickListener base filters rapid repeat taps, and each accepted click is passed with
 * its view to the target's onClick.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchProblemBindingClickListener extends DebouncingOnClickListener {
    final SearchProblemActivity_ViewBinding binding;
    final SearchProblemActivity target;

    SearchProblemBindingClickListener(SearchProblemActivity_ViewBinding binding, SearchProblemActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
