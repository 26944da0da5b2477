/*
 * Shows LevMenusResponse entries as item_popup_chip cells through ProducePopupHolder, with one
 * view type. Each chip grid uses this same class and differs only in the list it is given. The
 * adapter adds no click handling.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.ProducePopupHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * A chip grid of the product filter popup (second-level menus, or companies).
 */
public class ProducePopupAdapter extends DefaultAdapter<LevMenusResponse> {

    public ProducePopupAdapter(List<LevMenusResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<LevMenusResponse> getHolder(View v, int viewType) {
        return new ProducePopupHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_popup_chip;
    }
}
