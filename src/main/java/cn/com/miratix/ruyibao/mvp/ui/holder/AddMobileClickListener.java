/*
 * Click handler that passes a click on a row view, with the row position fixed when the listener
 * is made, to the holder's view-click callback if one is set.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;

class AddMobileClickListener implements View.OnClickListener {
    final AddMobileHolder holder;
    final int position;

    AddMobileClickListener(AddMobileHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no callback set, the click is dropped.
        if (holder.mOnViewClickListener != null) {
            holder.mOnViewClickListener.onViewClick(v, position);
        }
    }
}
