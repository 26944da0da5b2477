/*
 * Adapter for a mixed question list in which each QuestionInfo row is either a header or a regular
 * item, decided by whether it has a first title. getItemViewType picks the type, and that number
 * then drives both the layout choice in getLayoutId and the holder choice in getHolder, so the
 * three methods must agree on the values 1 and 2.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.QuestionTitleHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class QuestionListAdapter extends DefaultAdapter<QuestionInfo> {

    public QuestionListAdapter(List<QuestionInfo> mInfos) {
        super(mInfos);
    }

    /**
     * A row counts as titled when ArmsUtils.isEmpty reports its first title as non-empty; position
     * must be inside mInfos, or get throws.
     */
    public boolean hasFirstTitle(int position){
        return !ArmsUtils.isEmpty(mInfos.get(position).getFirstTitle());
    }

    @Override
    public int getLayoutId(int viewType) {
        // Type 1 (a titled row) inflates the header layout; every other type falls through to the
        // item layout.
        if (viewType == 1){
            return R.layout.view_header1;
        }
        return R.layout.item_home_news_action;
    }

    @Override
    public BaseHolder<QuestionInfo> getHolder(View v, int viewType) {
        // Only type 2 gets DongDongStudyHolder; any other type, in practice 1, gets
        // QuestionTitleHolder, matching the header layout above.
        if (viewType == 2){
            return new DongDongStudyHolder(v);
        }
        return new QuestionTitleHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a row whose first title is non-empty gives 1, so view_header1 and
        // QuestionTitleHolder; a row whose first title is empty gives 2, so item_home_news_action
        // and DongDongStudyHolder.
        return hasFirstTitle(position) ? 1 : 2;
    }
}
