/*
 * Holder for one tab: it shows the first-level name, styles the tab as selected or not from the
 * item's check flag, and shows the unread count badge only when it is positive.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.base.BaseHolder;

public class StudyTabHolder extends BaseHolder<QuestionInfo> {

    @BindView(R.id.tv_tab_txt)
    TextView tv_tab_txt;

    @BindView(R.id.tv_count)
    TextView tv_count;

    public StudyTabHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(QuestionInfo basicModel, int position) {
        tv_tab_txt.setText(basicModel.getOneLevName());
        // Both branches set color and background, so a recycled holder never keeps the style of
        // the item it showed before.
        if (basicModel.isCheck()) {
            tv_tab_txt.setTextColor(itemView.getContext().getColor(R.color.white));
            tv_tab_txt.setBackground(itemView.getContext().getDrawable(R.drawable.radius_4dp_color_2e50ff));
        } else {
            tv_tab_txt.setTextColor(itemView.getContext().getColor(R.color.txt_color_303133));
            tv_tab_txt.setBackground(itemView.getContext().getDrawable(R.drawable.radius_4dp_bg_f2f3f5));
        }
        // Example: 3 unread sets the badge text to "3" and shows it; 0 or a negative count hides
        // it.
        if (basicModel.getSchoolNoReadNum() > 0) {
            tv_count.setText(basicModel.getSchoolNoReadNum() + "");
            tv_count.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so tab widths do not change with
            // the count.
            tv_count.setVisibility(View.INVISIBLE);
        }
    }
}
