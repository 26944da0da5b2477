package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.RenewalInfoCheckActivity;

import com.jess.arms.utils.ArmsUtils;

class RenewalAlertClickListener implements View.OnClickListener {
        final RenewalAlertHolder holder;
        final RenewalResponse renewal;

        RenewalAlertClickListener(RenewalAlertHolder holder, RenewalResponse renewal) {
            this.holder = holder;
            this.renewal = renewal;
        }

        @Override
        public void onClick(View v) {
            // Uses the saleOrderId of the renewal captured when the listener was created, under
            // key "saleOrderId". The start goes through ArmsUtils.startActivity rather than the context.
            Intent intent = new Intent(holder.itemView.getContext(), RenewalInfoCheckActivity.class);
            intent.putExtra("saleOrderId",renewal.saleOrderId);
            ArmsUtils.startActivity(intent);

        }
    }
