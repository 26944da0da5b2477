/*
 * Binds a news row: title and creation time as given, and the cover picture loaded through the app
 * component's image loader.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * One latest-news row: title, publish time and cover picture.
 */
public class HomeNewsHolder extends BaseHolder<HomeResponse.PageDynamicListBean> {
    private final TextView tvNewsTitle;
    private final TextView tvNewsTime;
    private final ImageView ivNewsImg;

    public HomeNewsHolder(View itemView) {
        super(itemView);
        tvNewsTitle = itemView.findViewById(R.id.tv_news_title);
        tvNewsTime = itemView.findViewById(R.id.tv_news_time);
        ivNewsImg = itemView.findViewById(R.id.iv_news_img);
    }

    @Override
    public void setData(HomeResponse.PageDynamicListBean data, int position) {
        tvNewsTitle.setText(data.getTitle());
        tvNewsTime.setText(data.getCreateTime());
        // The loader is obtained from the context on each bind. default_banner stands in while the
        // picture loads or when loading fails, replacing any picture left on a recycled row.
        ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader().loadImage(itemView.getContext(),
                ImageConfigImpl.builder().url(data.getCoverImg()).placeholder(R.drawable.default_banner)
                        .errorPic(R.drawable.default_banner).imageView(ivNewsImg).build());
    }
}
