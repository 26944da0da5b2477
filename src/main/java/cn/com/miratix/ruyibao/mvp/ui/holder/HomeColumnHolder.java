/*
 * Binds a home column: icon, name and enabled state from the ColumnBean, plus a count badge that
 * is shown only for a positive tip.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;

import com.jess.arms.base.BaseHolder;

/**
 * One home column: icon, name and, when its tip count is above 0, a red count badge.
 */
public class HomeColumnHolder extends BaseHolder<ColumnBean> {
    private final ImageView ivColumnIcon;
    private final TextView tvColumnName;
    private final TextView tvColumnTip;

    public HomeColumnHolder(View itemView) {
        super(itemView);
        ivColumnIcon = itemView.findViewById(R.id.iv_column_icon);
        tvColumnName = itemView.findViewById(R.id.tv_column_name);
        tvColumnTip = itemView.findViewById(R.id.tv_column_tip);
    }

    @Override
    public void setData(ColumnBean data, int position) {
        ivColumnIcon.setImageResource(data.getResId());
        tvColumnName.setText(data.getText());
        // A column with isClick false disables the whole item view.
        itemView.setEnabled(data.isClick());
        Integer tip = data.getTip();
        // Example: tip 5 shows "5", tip 150 shows "99+", and null or 0 hides the badge. The else
        // branch matters because a recycled row would otherwise keep an earlier badge.
        if (tip != null && tip > 0) {
            tvColumnTip.setText(tip > 99 ? "99+" : String.valueOf(tip));
            tvColumnTip.setVisibility(View.VISIBLE);
        } else {
            tvColumnTip.setVisibility(View.GONE);
        }
    }
}
