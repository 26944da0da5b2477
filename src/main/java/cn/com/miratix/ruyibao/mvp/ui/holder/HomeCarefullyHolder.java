/*
 * Binds a product card. Name and description come straight from the entry, and the picture is
 * loaded through the app component's image loader with default_banner as both the placeholder and
 * the error picture.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * One carefully-selected product: picture, name and short description.
 */
public class HomeCarefullyHolder extends BaseHolder<ProduceResponse.ContentResponse> {
    private final ImageView ivProductImg;
    private final TextView tvProductName;
    private final TextView tvProductDesc;

    public HomeCarefullyHolder(View itemView) {
        super(itemView);
        ivProductImg = itemView.findViewById(R.id.iv_product_img);
        tvProductName = itemView.findViewById(R.id.tv_product_name);
        tvProductDesc = itemView.findViewById(R.id.tv_product_desc);
    }

    @Override
    public void setData(ProduceResponse.ContentResponse data, int position) {
        tvProductName.setText(data.getProductName());
        tvProductDesc.setText(data.getProductDesc());
        // The loader is looked up from the context on every bind. The placeholder covers a
        // recycled row while its new picture loads, so the previous product's image does not
        // linger.
        ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader().loadImage(itemView.getContext(),
                ImageConfigImpl.builder().url(data.getProductImg()).placeholder(R.drawable.default_banner)
                        .errorPic(R.drawable.default_banner).imageView(ivProductImg).build());
    }
}
