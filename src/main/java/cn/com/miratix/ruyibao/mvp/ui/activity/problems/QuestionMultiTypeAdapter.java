/*
 * Adapter with two row types for QuestionInfo items. getItemViewType codes an item as 1 when its
 * firstTitle is non-empty and 2 otherwise, and getHolder and getLayoutId turn that code into a
 * title header or a question row.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class QuestionMultiTypeAdapter extends DefaultAdapter<QuestionInfo> {

    public QuestionMultiTypeAdapter(List<QuestionInfo> infos) {

        super(infos);
    }

    /**
     * Reads mInfos directly, so position must be a valid index.
     */
    public boolean hasFirstTitle(int position) {
        //该 item 是否有标题
        return !ArmsUtils.isEmpty(mInfos.get(position).getFirstTitle());
    }

    @Override
    public BaseHolder<QuestionInfo> getHolder(View view, int viewType) {
        // Any viewType other than 2 gets a QuestionTitleHolder, and getLayoutId gives the question
        // layout to anything other than 1. getItemViewType only produces 1 and 2, so the two
        // methods stay paired.
        BaseHolder<QuestionInfo> holder;
        //设置不同的布局，区分ViewType
        if (viewType == 2)
            holder = new QuestionHolder(view);
        else
            holder = new QuestionTitleHolder(view);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        //根据 position 判断需要使用的布局
        return hasFirstTitle(position) ? 1 : 2;
    }

    @Override
    public int getLayoutId(int viewType) {
        int resId;
        // For example, an item with firstTitle set is type 1 and gets view_header1, while an item
        // with an empty firstTitle is type 2 and gets item_home_news_action.
        if (viewType == 1) {
            resId = R.layout.view_header1;
        } else {
            resId = R.layout.item_home_news_action;
        }
        return resId;
    }
}
