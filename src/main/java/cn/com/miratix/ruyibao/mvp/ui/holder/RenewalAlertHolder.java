/*
 * Binds a renewal reminder: product, customer and date. Each value is given its label and turns
 * blank when null, and a click listener is built from the current reminder.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;

import com.jess.arms.base.BaseHolder;

/**
 * A policy due for renewal: product, customer and renewal date; a tap opens its renewal check
 * (RenewalAlertClickListener).
 */
public class RenewalAlertHolder extends BaseHolder<RenewalResponse> {
    private final TextView tvProductName;
    private final TextView tvCustomerName;
    private final TextView tvRenewalDate;

    public RenewalAlertHolder(View itemView) {
        super(itemView);
        tvProductName = itemView.findViewById(R.id.tv_product_name);
        tvCustomerName = itemView.findViewById(R.id.tv_customer_name);
        tvRenewalDate = itemView.findViewById(R.id.tv_renewal_date);
    }

    @Override
    public void setData(RenewalResponse data, int position) {
        tvProductName.setText(data.productName == null ? "" : data.productName);
        // The label is added only when a value exists, so a missing customer leaves an empty line
        // rather than a bare "投保人：".
        tvCustomerName.setText(data.customerName == null ? "" : "投保人：" + data.customerName);
        tvRenewalDate.setText(data.renewalDate == null ? "" : "续期日：" + data.renewalDate);
        // The listener is rebuilt on every bind, so a recycled row opens the reminder it currently
        // shows.
        itemView.setOnClickListener(new RenewalAlertClickListener(this, data));
    }
}
