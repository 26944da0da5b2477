/*
 * Adapter for CustomerResponseDto rows. It inflates item_birthday_hint and leaves all binding to
 * BirthdayHintHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.holder.BirthdayHintHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Today's birthday customers (BirthdayHintHolder).
 */
public class BirthdayHintAdapter extends DefaultAdapter<CustomerResponseDto> {

    public BirthdayHintAdapter(List<CustomerResponseDto> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CustomerResponseDto> getHolder(View v, int viewType) {
        // A new BirthdayHintHolder is made for each inflated row, and its setData does the row's
        // binding.
        return new BirthdayHintHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_birthday_hint;
    }
}
