/*
 * Binds one QuestionInfo to a tab chip, in three steps: the second level's name, a white-on-blue
 * or dark-on-grey style picked from isCheck, and an unread badge from playingNoReadNum.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.base.BaseHolder;

/**
 * A tab chip of the newcomer guide: the second level's name, the selected style when checked,
 * and its unread badge.
 */
public class ProblemsTabHolder extends BaseHolder<QuestionInfo> {
    private final TextView tvTabTxt;
    private final TextView tvCount;

    public ProblemsTabHolder(View itemView) {
        super(itemView);
        tvTabTxt = itemView.findViewById(R.id.tv_tab_txt);
        tvCount = itemView.findViewById(R.id.tv_count);
    }

    @Override
    public void setData(QuestionInfo data, int position) {
        tvTabTxt.setText(data.getTwoLevName());
        // Color and background are both set in each state, so a recycled holder never keeps the
        // style of the item it showed before.
        tvTabTxt.setTextColor(itemView.getContext().getColor(data.isCheck() ? R.color.white : R.color.txt_color_303133));
        tvTabTxt.setBackground(itemView.getContext().getDrawable(data.isCheck() ? R.drawable.radius_4dp_color_2e50ff : R.drawable.radius_4dp_bg_f2f3f5));
        // Only a positive count shows: 5 reads "5", while 0 or less hides the badge. INVISIBLE
        // keeps the badge's layout space, so the chip does not shift.
        if (data.getPlayingNoReadNum() > 0) {
            tvCount.setText(String.valueOf(data.getPlayingNoReadNum()));
            tvCount.setVisibility(View.VISIBLE);
        } else {
            tvCount.setVisibility(View.INVISIBLE);
        }
    }
}
