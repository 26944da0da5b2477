/*
 * Holder with no views of its own. setData only attaches a DingDouTaskClickListener built from
 * this holder and the row's config. The listener is replaced on every bind, so a recycled row acts
 * on its current config.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;

import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouConfigResponse;

import com.jess.arms.base.BaseHolder;

/** A row of the points tasks: a tap does what DingDouTaskClickListener says for its itemId. */
public class DingDouTaskHolder extends BaseHolder<DingDouConfigResponse> {

    public DingDouTaskHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(DingDouConfigResponse data, int position) {
        itemView.setOnClickListener(new DingDouTaskClickListener(this, data));
    }
}
