/*
 * Shows LevMenusResponse entries as item_produce_menu rows through ProduceMenuHolder, with one
 * view type for all. Selection and taps are handled outside the adapter, which only maps each menu
 * entry to a row.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.ProduceMenuHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * The product tab's first-level menu column.
 */
public class ProduceMenuAdapter extends DefaultAdapter<LevMenusResponse> {

    public ProduceMenuAdapter(List<LevMenusResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<LevMenusResponse> getHolder(View v, int viewType) {
        return new ProduceMenuHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_produce_menu;
    }
}
