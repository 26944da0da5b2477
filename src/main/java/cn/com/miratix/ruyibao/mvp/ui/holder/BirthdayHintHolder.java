/*
 * Fills a birthday row from a CustomerResponseDto. Null name or birthday becomes an empty string,
 * and only the first entry of mobileList is shown. The call listener receives just this holder,
 * while the SMS listener also receives the customer. Both listeners are rebuilt on each bind, so a
 * recycled row acts on its current customer.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

/**
 * A customer whose birthday is today: name, birthday and first phone number; the buttons call
 * (BirthdayHintCallListener) or text (BirthdayHintSmsListener) the customer.
 */
public class BirthdayHintHolder extends BaseHolder<CustomerResponseDto> {
    private final TextView tvName;
    private final TextView tvBirthday;
    /**
     * Package-visible, unlike the other views. BirthdayHintCallListener receives this holder
     * rather than the customer.
     */
    TextView tvMobile;
    private final View ivCall;
    private final View ivSms;

    public BirthdayHintHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_customer_name);
        tvBirthday = itemView.findViewById(R.id.tv_birthday);
        tvMobile = itemView.findViewById(R.id.tv_mobile);
        ivCall = itemView.findViewById(R.id.iv_call);
        ivSms = itemView.findViewById(R.id.iv_sms);
    }

    @Override
    public void setData(CustomerResponseDto data, int position) {
        tvName.setText(data.name == null ? "" : data.name);
        tvBirthday.setText(data.birthday == null ? "" : data.birthday);
        // Example: an empty mobileList, or a first entry whose mobile is null, gives an empty
        // phone text. A second number is never shown.
        boolean hasMobile = !ArmsUtils.isEmpty(data.mobileList) && data.mobileList.get(0).mobile != null;
        tvMobile.setText(hasMobile ? data.mobileList.get(0).mobile : "");
        ivCall.setOnClickListener(new BirthdayHintCallListener(this));
        ivSms.setOnClickListener(new BirthdayHintSmsListener(this, data));
    }
}
