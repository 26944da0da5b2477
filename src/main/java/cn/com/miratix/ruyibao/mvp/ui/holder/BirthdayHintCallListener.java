package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;

import cn.com.miratix.ruyibao.app.utils.UIUtils;

import com.jess.arms.utils.J;
import com.jess.arms.utils.d_2;

class BirthdayHintCallListener implements android.view.View.OnClickListener {
        final BirthdayHintHolder holder;

        BirthdayHintCallListener(BirthdayHintHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // The number is read from the tvMobile text at click time, so it dials whatever the
            // row shows. Otherwise the no-contact message appears.
            if (!d_2.a(holder.tvMobile.getText().toString())){
                UIUtils.callPhone(holder.itemView.getContext(),
                        holder.tvMobile.getText().toString());
            }else {
                J.b(holder.itemView.getContext(),"暂无联系方式");
            }
        }
    }
