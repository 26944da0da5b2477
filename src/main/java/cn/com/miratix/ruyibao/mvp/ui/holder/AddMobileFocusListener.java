/*
 * Focus handler that reports a view losing focus to the holder's view-click callback, as though it
 * were a click, tagged with the position captured at construction.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;

class AddMobileFocusListener implements View.OnFocusChangeListener {
    final AddMobileHolder holder;
    final int position;

    AddMobileFocusListener(AddMobileHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing; only the loss of focus is forwarded.
        if (!hasFocus){
            if (holder.mOnViewClickListener != null) {
                holder.mOnViewClickListener.onViewClick(v, position);
            }
        }

    }
}
