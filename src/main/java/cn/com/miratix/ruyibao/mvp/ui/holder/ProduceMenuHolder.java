/*
 * Binds a first-level menu entry and colours it by its isCheck flag, which selection logic
 * elsewhere sets.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;

import com.jess.arms.base.BaseHolder;

/**
 * A first-level menu row; the selected one is white with blue text.
 */
public class ProduceMenuHolder extends BaseHolder<LevMenusResponse> {
    private final TextView tvMenuName;

    public ProduceMenuHolder(View itemView) {
        super(itemView);
        tvMenuName = itemView.findViewById(R.id.tv_menu_name);
    }

    @Override
    public void setData(LevMenusResponse data, int position) {
        tvMenuName.setText(data.getLevName());
        // Text and background colour are both set on every bind, in either state, so a recycled
        // row never keeps the selected colours of another entry.
        tvMenuName.setTextColor(itemView.getContext().getColor(data.isCheck() ? R.color.txt_color_2e50ff : R.color.produce_text_dark));
        tvMenuName.setBackgroundColor(itemView.getContext().getColor(data.isCheck() ? R.color.white : R.color.produce_menu_bg));
    }
}
