/*
 * Builds a list of tappable phone numbers when the view is created. Each ChannelServiceInfo from
 * the arguments becomes one centered TextView in ll_phone_list, and a tap on it dials that number
 * and closes the dialog. The list must be in the arguments before the view is created; later
 * changes to it are not shown.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.channel.ChannelServiceInfo;

import java.util.List;

/**
 * Customer-service dialog: lists the company's service phones (argument "phoneList", an
 * ArrayList of ChannelServiceInfo); a tap opens the dialer with that number.
 */
public class AiServiceDialog extends DialogFragment {

    public static AiServiceDialog newInstance() {
        return new AiServiceDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ai_service, container, false);
        LinearLayout phoneList = view.findViewById(R.id.ll_phone_list);
        // With no arguments or no "phoneList" entry, phones is null and the list stays empty,
        // which leaves only the close button.
        List<ChannelServiceInfo> phones = getArguments() == null ? null
                : (List<ChannelServiceInfo>) getArguments().getSerializable("phoneList");
        if (phones != null) {
            for (ChannelServiceInfo info : phones) {
                TextView phone = new TextView(getContext());
                phone.setText(info.serviceMobile);
                phone.setGravity(Gravity.CENTER);
                // The minimum height is 40 dp in pixels, for example 120 px at density 3.0.
                phone.setMinHeight((int) (40 * getResources().getDisplayMetrics().density));
                phone.setOnClickListener(v -> {
                    // info is captured per loop pass, so each row dials its own number.
                    UIUtils.callPhone(requireContext(), info.serviceMobile);
                    dismiss();
                });
                phoneList.addView(phone);
            }
        }
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
