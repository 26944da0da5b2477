/*
 * Holder for an add row. The bound data is ignored; only the position matters, and it is passed to
 * a fresh click listener on every setData so recycled rows report the right index.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;

import com.jess.arms.base.BaseHolder;

/** A row that adds an entry: its clicks go to mOnViewClickListener with the row's position. */
public class AddViewHolder extends BaseHolder<Object> {
    /**
     * Package-visible so that listener classes given this holder can read it. It can be null, and
     * setData checks for that.
     */
    BaseHolder.OnViewClickListener mOnViewClickListener;

    public AddViewHolder(View itemView, BaseHolder.OnViewClickListener listener) {
        super(itemView);
        mOnViewClickListener = listener;
    }

    @Override
    public void setData(Object data, int position) {
        // without a listener the safe form ignores the click
        itemView.setOnClickListener(mOnViewClickListener == null
                ? new AddViewSafeClickListener(this, position) : new AddViewClickListener(this, position));
    }
}
