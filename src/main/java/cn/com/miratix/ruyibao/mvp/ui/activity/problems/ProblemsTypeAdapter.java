/*
 * RecyclerView adapter for ProblemType items. Each row is a ProblemsTypeHolder over the
 * textview_radius_4dp1 layout, whatever its viewType.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ProblemsTypeAdapter extends DefaultAdapter<ProblemType> {

    public ProblemsTypeAdapter(List<ProblemType> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ProblemType> getHolder(View view, int viewType) {
        // A single row type means getLayoutId and getHolder never need to agree on a type code.
        return new ProblemsTypeHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.textview_radius_4dp1;
    }
}
