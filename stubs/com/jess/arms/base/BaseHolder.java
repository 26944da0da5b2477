// Small replacement of MVPArms' BaseHolder (library not served): a ViewHolder bound with ButterKnife.
package com.jess.arms.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
        // No click listener is set on itemView here. MVPArms' BaseHolder sets itself as itemView's
        // click listener.
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data, int position);

    /** A click inside a row, with the row's position. */
    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }

    /** Called by DefaultAdapter.releaseAllHolder when its list goes away. */
    protected void onRelease() {
    }
}
