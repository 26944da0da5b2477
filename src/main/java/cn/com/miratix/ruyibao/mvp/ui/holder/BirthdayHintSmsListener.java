/*
 * Click handler that opens an SMS to the first number in the customer's mobile list, with an empty
 * body, or shows a no-contact toast when no such number exists.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.app.Activity;
import android.view.View;

import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;

class BirthdayHintSmsListener implements View.OnClickListener {
        final BirthdayHintHolder holder;
        final CustomerResponseDto customer;

        BirthdayHintSmsListener(BirthdayHintHolder holder, CustomerResponseDto customer) {
            this.holder = holder;
            this.customer = customer;
        }

        @Override
        public void onClick(View v) {
            // The list is tested before get(0), so an empty list reaches the toast rather than the
            // index lookup; numbers after the first are never tried.
            if (!ArmsUtils.isEmpty(customer.mobileList) && !ArmsUtils.isEmpty(customer.mobileList.get(0).mobile)){
                // The item view's context is cast to Activity, so the row has to be hosted
                // directly in an Activity.
                UIUtils.doSendSMSTo((Activity) holder.itemView.getContext(), customer.mobileList.get(0).mobile, "");
            }else {
                ToastUtils.show(holder.itemView.getContext(),"暂无联系方式");
            }
        }
    }
