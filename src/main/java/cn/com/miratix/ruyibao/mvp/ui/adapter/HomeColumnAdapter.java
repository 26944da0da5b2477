/*
 * Shows ColumnBean cells in item_home_column through HomeColumnHolder. The adapter decides nothing
 * about what a column opens and leaves that to the fragment.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.HomeFragmentView;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.ui.holder.HomeColumnHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * The home tab's ten-column grid; a tap hands the position and the tapped view to
 * HomeFragmentView.onItemClick.
 */
public class HomeColumnAdapter extends DefaultAdapter<ColumnBean> {

    public HomeColumnAdapter(List<ColumnBean> infos, HomeFragmentView homeView) {
        super(infos);
        // Only the position and the tapped view are passed on and the data argument is dropped, so
        // the fragment must look up the column in its own list.
        setOnItemClickListener((view, viewType, data, position) -> homeView.onItemClick(position, view));
    }

    @Override
    public BaseHolder<ColumnBean> getHolder(View v, int viewType) {
        return new HomeColumnHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_column;
    }
}
