/*
 * Shows CalendarBean entries as item_total_sign cells through TotalSignHolder, with one view type.
 * The adapter adds no state or clicks, so how a day cell looks is decided entirely in the holder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CalendarBean;
import cn.com.miratix.ruyibao.mvp.ui.holder.TotalSignHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * The sign-in calendar: one cell a day (TotalSignHolder).
 */
public class TotalSignAdapter extends DefaultAdapter<CalendarBean> {

    public TotalSignAdapter(List<CalendarBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CalendarBean> getHolder(View v, int viewType) {
        return new TotalSignHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_total_sign;
    }
}
