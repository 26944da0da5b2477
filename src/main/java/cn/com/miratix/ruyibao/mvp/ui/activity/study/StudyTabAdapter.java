/*
 * Adapter for the row of first-level tabs, in which every item uses one layout and a
 * StudyTabHolder, whatever its view type.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class StudyTabAdapter extends DefaultAdapter<QuestionInfo> {

    public StudyTabAdapter(List<QuestionInfo> mInfos) {
        super(mInfos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.textview_radius_4dp_dot_branch;
    }

    @Override
    public BaseHolder<QuestionInfo> getHolder(View v, int viewType) {
        return new StudyTabHolder(v);
    }
}
