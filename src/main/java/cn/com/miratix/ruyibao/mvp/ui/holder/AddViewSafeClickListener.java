/*
 * Click handler that forwards a click and its captured position to the holder's callback, and
 * skips the call when no callback is set.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;

class AddViewSafeClickListener implements View.OnClickListener {
        final AddViewHolder holder;
        final int position;

        /**
         * The position is stored once here and is not updated if the row moves later.
         */
        AddViewSafeClickListener(AddViewHolder holder, int position) {
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (holder.mOnViewClickListener != null) {
                holder.mOnViewClickListener.onViewClick(v, position);
            }
        }
    }
