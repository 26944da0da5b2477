/*
 * Debounced click listener for the push settings screen; accepted clicks go to
 * PushMsgActivity.onClick with the tapped view.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PushMsgClickListener extends DebouncingOnClickListener {
    final PushMsgActivity_ViewBinding binding;
    final PushMsgActivity availableActivity;

    PushMsgClickListener(final PushMsgActivity_ViewBinding binding,
                         final PushMsgActivity availableActivity) {
        this.binding = binding;
        this.availableActivity = availableActivity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are filtered by the base class, so onClick sees one call per accepted
        // tap.
        availableActivity
                .onClick(view);
    }
}
