/*
 * RecyclerView adapter for a list of ProblemResponse items, built on DefaultAdapter, which
 * supplies the holder through getHolder and the row layout through getLayoutId.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class HistoryProblemAdapter extends DefaultAdapter<ProblemResponse> {


    public HistoryProblemAdapter(List<ProblemResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ProblemResponse> getHolder(View view, int viewType) {
        // viewType is ignored, so every row gets a HistoryProblemHolder over item_history_problem.
        return new HistoryProblemHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_history_problem;
    }
}
