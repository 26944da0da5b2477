/*
 * Forwards a debounced tap on the submit button to BackPasswordActivity.OnClick.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackPasswordSubmitClickListener extends DebouncingOnClickListener {
    final BackPasswordActivity_ViewBinding binding;
    final BackPasswordActivity activity;

    BackPasswordSubmitClickListener(BackPasswordActivity_ViewBinding viewBinding, BackPasswordActivity mainActivity) {
        this.binding = viewBinding;
        this.activity = mainActivity;
    }

    /**
     * OnClick validates the fields before calling the presenter.
     */
    public void doClick(View view) {
        this.activity.OnClick(view);
    }
}
