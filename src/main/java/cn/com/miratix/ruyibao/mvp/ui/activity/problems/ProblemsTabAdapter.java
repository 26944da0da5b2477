/*
 * RecyclerView adapter for tab chips built from QuestionInfo items. Each row is a
 * ProblemsTabHolder over the rounded-dot branch layout, the same layout QuestionTagAdapter
 * inflates for its tags.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ProblemsTabAdapter extends DefaultAdapter<QuestionInfo> {

    private int selectedPosition = 1;

    public ProblemsTabAdapter(List<QuestionInfo> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<QuestionInfo> getHolder(View view, int viewType) {
        // viewType is ignored, so all tabs share one holder class and one layout.
        return new ProblemsTabHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.textview_radius_4dp_dot_branch;
    }
}
