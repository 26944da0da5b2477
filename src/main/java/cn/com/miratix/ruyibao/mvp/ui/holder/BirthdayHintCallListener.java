/*
 * Click handler that dials the number shown in the holder's mobile text view, or shows a
 * no-contact toast when that text is empty.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;

import cn.com.miratix.ruyibao.app.utils.UIUtils;

import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;

class BirthdayHintCallListener implements View.OnClickListener {
        final BirthdayHintHolder holder;

        BirthdayHintCallListener(BirthdayHintHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // The number is read from the displayed text at click time, so whatever was last bound
            // into tvMobile is what gets dialled.
            if (!ArmsUtils.isEmpty(holder.tvMobile.getText().toString())){
                UIUtils.callPhone(holder.itemView.getContext(),
                        holder.tvMobile.getText().toString());
            }else {
                ToastUtils.show(holder.itemView.getContext(),"暂无联系方式");
            }
        }
    }
