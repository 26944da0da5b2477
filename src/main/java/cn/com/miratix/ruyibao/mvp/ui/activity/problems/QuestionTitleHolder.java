/*
 * Binds a group header's QuestionInfo to its one text view, showing firstTitle; no other field of
 * the entry is read.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.base.BaseHolder;

/**
 * A group's header row (view_header1): its firstTitle.
 */
public class QuestionTitleHolder extends BaseHolder<QuestionInfo> {
    private final TextView tvHeaderTitle;

    public QuestionTitleHolder(View itemView) {
        super(itemView);
        tvHeaderTitle = itemView.findViewById(R.id.tv_header_title);
    }

    @Override
    public void setData(QuestionInfo data, int position) {
        // A null firstTitle leaves the header with no text.
        tvHeaderTitle.setText(data.getFirstTitle());
    }
}
