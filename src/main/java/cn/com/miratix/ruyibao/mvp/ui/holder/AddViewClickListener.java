/*
 * Click handler that passes each click, with the captured row position, straight to the holder's
 * view-click callback.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;

class AddViewClickListener implements View.OnClickListener {
        final AddViewHolder holder;
        final int position;

        AddViewClickListener(AddViewHolder holder, int position) {
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The callback is used without a check, so it has to be set before the view can be
            // clicked.
            holder.mOnViewClickListener.onViewClick(v, position);
        }
    }
