/*
 * Keeps the bind-card number field in groups of four characters, and enables the next-step button
 * only while the field holds text.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.text.Editable;
import android.text.TextWatcher;

import com.jess.arms.utils.ArmsUtils;

class CardNumberTextWatcher implements TextWatcher {
    final BindCardActivity activity;

    CardNumberTextWatcher(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!ArmsUtils.isEmpty(s) && s.length() > 0) {
            activity.mTvNextStep.setEnabled(true);
        } else {
            activity.mTvNextStep.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Spaces are stripped first, so the regrouping always starts from the bare characters;
        // below four characters the text is left as typed.
        String content = s.toString().trim().replace(" ", "");
        if (content.length() >= 4) {
            // Regroups the card number in blocks of four digits without re-triggering this watcher
            activity.etCard.removeTextChangedListener(activity.cardNumberWatcher);
            String str = "";
            for (int index = 0; index < content.length(); index++) {
                str = str + content.charAt(index);
                // A space follows every fourth character: for 123456 the loop builds 1234 56, and
                // for 12345678 it builds 1234 5678 followed by a trailing space.
                if (((index + 1) % 4) == 0) {
                    str = str + " ";
                }
            }
            // Drops the trailing space that is left whenever the length is a multiple of four.
            if (str.endsWith(" ")) {
                str = str.substring(0, str.length() - 1);
            }
            activity.etCard.setText(str);
            activity.etCard.addTextChangedListener(activity.cardNumberWatcher);
            // Moves the cursor after the last character of the rewritten text.
            activity.etCard.setSelection(activity.etCard.getText().toString().length());
        }
    }
}
