/*
 * Shows products as item_home_carefully cards through HomeCarefullyHolder, the same layout and
 * holder as HomeCarefullyAdapter, so a change to that card appears in both places. Unlike that
 * adapter, no tap handling or login check is attached here.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.HomeCarefullyHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * The micro shop's products, in the same card as the home tab's carefully-selected grid.
 */
public class ShopProduceAdapter extends DefaultAdapter<ProduceResponse.ContentResponse> {

    public ShopProduceAdapter(List<ProduceResponse.ContentResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ProduceResponse.ContentResponse> getHolder(View v, int viewType) {
        return new HomeCarefullyHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_carefully;
    }
}
