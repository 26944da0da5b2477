/*
 * Shows RenewalResponse entries as item_renewal_alert rows through RenewalAlertHolder, with one
 * view type throughout. The adapter holds no state and adds no clicks, so everything shown in a
 * row is decided in the holder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.RenewalAlertHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Renewal reminders (RenewalAlertHolder).
 */
public class RenewalAlertAdapter extends DefaultAdapter<RenewalResponse> {

    public RenewalAlertAdapter(List<RenewalResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<RenewalResponse> getHolder(View v, int viewType) {
        return new RenewalAlertHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_renewal_alert;
    }
}
