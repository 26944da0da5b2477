/*
 * Binds a ProblemType to a chip with its name, styled from isCheck with the same white-on-blue and
 * dark-on-grey pair as the tab chips.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;

import com.jess.arms.base.BaseHolder;

/**
 * A problem type chip: its name, the selected style when checked.
 */
public class ProblemsTypeHolder extends BaseHolder<ProblemType> {
    private final TextView tvType;

    public ProblemsTypeHolder(View itemView) {
        super(itemView);
        tvType = itemView.findViewById(R.id.tv_type);
    }

    @Override
    public void setData(ProblemType data, int position) {
        tvType.setText(data.getName());
        // Each state sets both color and background, so a reused holder drops the previous item's
        // style.
        tvType.setTextColor(itemView.getContext().getColor(data.isCheck() ? R.color.white : R.color.txt_color_303133));
        tvType.setBackground(itemView.getContext().getDrawable(data.isCheck() ? R.drawable.radius_4dp_color_2e50ff : R.drawable.radius_4dp_bg_f2f3f5));
    }
}
