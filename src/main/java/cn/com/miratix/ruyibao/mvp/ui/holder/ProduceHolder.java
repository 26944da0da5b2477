/*
 * Binds a product row like HomeCarefullyHolder does, but loads the picture with Glide directly,
 * scoping the request to ivProductImg and showing ic_produce_default while it loads.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;

/**
 * A product row: picture, name and description.
 */
public class ProduceHolder extends BaseHolder<ProduceResponse.ContentResponse> {
    private final ImageView ivProductImg;
    private final TextView tvProductName;
    private final TextView tvProductDesc;

    public ProduceHolder(View itemView) {
        super(itemView);
        ivProductImg = itemView.findViewById(R.id.iv_product_img);
        tvProductName = itemView.findViewById(R.id.tv_product_name);
        tvProductDesc = itemView.findViewById(R.id.tv_product_desc);
    }

    @Override
    public void setData(ProduceResponse.ContentResponse data, int position) {
        tvProductName.setText(data.getProductName());
        tvProductDesc.setText(data.getProductDesc());
        // Glide.with(view) ties the request to the lifecycle that owns the view. into() on the
        // same ImageView replaces any earlier request from a recycled row.
        Glide.with(ivProductImg).load(data.getProductImg()).placeholder(R.drawable.ic_produce_default).into(ivProductImg);
    }
}
