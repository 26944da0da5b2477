/*
 * Holder for an add-mobile row. setData binds a click listener and a focus-change listener that
 * both carry the row's position. Both listeners receive this holder, from which
 * mOnViewClickListener is visible.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;

import com.jess.arms.base.BaseHolder;

/** A row to add a mobile number: a click and a lost focus go to mOnViewClickListener with the row's position. */
public class AddMobileHolder extends BaseHolder<Object> {
    BaseHolder.OnViewClickListener mOnViewClickListener;

    public AddMobileHolder(View itemView, BaseHolder.OnViewClickListener listener) {
        super(itemView);
        mOnViewClickListener = listener;
    }

    @Override
    public void setData(Object data, int position) {
        // The listeners are rebuilt on every bind, so a recycled row reports its new position
        // instead of the old one.
        itemView.setOnClickListener(new AddMobileClickListener(this, position));
        itemView.setOnFocusChangeListener(new AddMobileFocusListener(this, position));
    }
}
