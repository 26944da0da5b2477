/*
 * Shows a list of strings, one row each, by inflating item_commission_line for every row and
 * writing the row's string into its tv_commission_line text.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * The commission lines of the checked manager, one text a row.
 */
public class CommissionTextAdapter extends DefaultAdapter<String> {

    public CommissionTextAdapter(List<String> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        // An anonymous holder that does not cache its TextView, so setData looks up
        // tv_commission_line again on every bind. The string is shown exactly as given.
        return new BaseHolder<String>(v) {
            @Override
            public void setData(String data, int position) {
                ((TextView) itemView.findViewById(R.id.tv_commission_line)).setText(data);
            }
        };
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_commission_line;
    }
}
