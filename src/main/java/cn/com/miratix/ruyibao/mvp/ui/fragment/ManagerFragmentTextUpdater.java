/*
 * Animator update listener that writes each animated value into one TextView of a ManagerFragment,
 * so the number counts up as the animation runs.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.animation.ValueAnimator;
import android.widget.TextView;

class ManagerFragmentTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    final ManagerFragment fragment;
    final TextView textView;

    ManagerFragmentTextUpdater(ManagerFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values, or this cast fails.
        textView.setText(Integer.toString((Integer) animator.getAnimatedValue()));
    }
}
