/*
 * Binds footprint entries with a single row type: every position uses item_home_news_action and a
 * BranchBroswerHolder. Unlike BranchColumnsAdapter there is no footer, so each position maps
 * directly to a list entry.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class FootTrackAdapter extends DefaultAdapter<FootTrackResponse> {
    public FootTrackAdapter(List<FootTrackResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<FootTrackResponse> getHolder(View v, int viewType) {
        return new BranchBroswerHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_news_action;
    }
}
