/*
 * Shows plain search strings as item_search_history rows through SearchHistoryHolder, with one
 * view type. It keeps no state and sets no click listener, so choosing an entry is handled by its
 * caller.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.holder.SearchHistoryHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * The searched texts of the product search history.
 */
public class SearchHistoryAdapter extends DefaultAdapter<String> {

    public SearchHistoryAdapter(List<String> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new SearchHistoryHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_search_history;
    }
}
