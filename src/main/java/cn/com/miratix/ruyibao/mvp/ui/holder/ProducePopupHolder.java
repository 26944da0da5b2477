/*
 * Binds one chip of the product filter popup and colours it from the entry's isCheck flag.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;

import com.jess.arms.base.BaseHolder;

/**
 * A chip of the product filter popup; the selected one is blue on light blue.
 */
public class ProducePopupHolder extends BaseHolder<LevMenusResponse> {
    private final TextView tvChipName;

    public ProducePopupHolder(View itemView) {
        super(itemView);
        tvChipName = itemView.findViewById(R.id.tv_chip_name);
    }

    @Override
    public void setData(LevMenusResponse data, int position) {
        tvChipName.setText(data.getLevName());
        // Both colours are rewritten on every bind, selected or not, so a recycled chip never
        // keeps another entry's highlight.
        tvChipName.setTextColor(itemView.getContext().getColor(data.isCheck() ? R.color.txt_color_2e50ff : R.color.produce_text_dark));
        tvChipName.setBackgroundColor(itemView.getContext().getColor(data.isCheck() ? R.color.txt_color_e9ebff : R.color.produce_menu_bg));
    }
}
