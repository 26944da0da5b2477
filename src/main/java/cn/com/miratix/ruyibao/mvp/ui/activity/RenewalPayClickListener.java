/*
 * Sends each debounced click on the pay view, with the view unchanged, to
 * RenewalInfoCheckActivity.onClick, which acts on its id; the binding is stored but never read.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RenewalPayClickListener extends DebouncingOnClickListener {
    final RenewalInfoCheckActivity_ViewBinding binding;
    final RenewalInfoCheckActivity activity;

    RenewalPayClickListener(RenewalInfoCheckActivity_ViewBinding viewBinding, RenewalInfoCheckActivity mainActivity) {
        this.binding = viewBinding;
        this.activity = mainActivity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
