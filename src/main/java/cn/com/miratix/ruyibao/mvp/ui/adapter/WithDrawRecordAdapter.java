/*
 * Supplies the row layout and holder for a list of withdrawal record DTOs; the list given to the
 * constructor goes straight to DefaultAdapter, which shows it.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithdrawRecordResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.WithDrawRecordHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Rows of the withdrawal records.
 */
public class WithDrawRecordAdapter extends DefaultAdapter<WithdrawRecordResponse.WithdrawRecordResponseDto> {

    public WithDrawRecordAdapter(List<WithdrawRecordResponse.WithdrawRecordResponseDto> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<WithdrawRecordResponse.WithdrawRecordResponseDto> getHolder(View v, int viewType) {
        // viewType is not looked at, so every row gets the same holder and the same layout.
        return new WithDrawRecordHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_withdraw_record;
    }
}
