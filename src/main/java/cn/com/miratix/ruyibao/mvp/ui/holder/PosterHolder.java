/*
 * Binds a poster cell: the file name as text and the thumbnail URL loaded through the app
 * component's image loader.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * One poster thumbnail with its file name.
 */
public class PosterHolder extends BaseHolder<PostersInfo> {
    private final ImageView ivPoster;
    private final TextView tvName;

    public PosterHolder(View itemView) {
        super(itemView);
        ivPoster = itemView.findViewById(R.id.iv_poster);
        tvName = itemView.findViewById(R.id.tv_poster_name);
    }

    @Override
    public void setData(PostersInfo data, int position) {
        tvName.setText(data.getFileName());
        // Loads the thumbnail rather than the full poster. default_banner shows while loading and
        // on failure, replacing a recycled cell's old picture.
        ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader().loadImage(itemView.getContext(),
                ImageConfigImpl.builder().url(data.getThumbnailUrl()).placeholder(R.drawable.default_banner)
                        .errorPic(R.drawable.default_banner).imageView(ivPoster).build());
    }
}
