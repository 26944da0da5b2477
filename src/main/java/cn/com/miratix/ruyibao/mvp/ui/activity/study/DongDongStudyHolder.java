/*
 * Binds a QuestionInfo to a school video row: its title, the second level's name in tv_time, and
 * the cover from imgUrl through the app component's image loader.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * A video row of the school: its picture, title and second level.
 */
public class DongDongStudyHolder extends BaseHolder<QuestionInfo> {
    private final ImageView ivCover;
    private final TextView tvTitle;
    private final TextView tvTime;

    public DongDongStudyHolder(View itemView) {
        super(itemView);
        ivCover = itemView.findViewById(R.id.iv_cover);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvTime = itemView.findViewById(R.id.tv_time);
    }

    @Override
    public void setData(QuestionInfo data, int position) {
        tvTitle.setText(data.getTitle());
        // Unlike the newcomer guide's row, tv_time here shows the second level, not the first.
        tvTime.setText(data.getTwoLevName());
        // default_banner is shown both while loading and on failure, so a null or broken URL still
        // leaves a picture.
        ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader().loadImage(itemView.getContext(),
                ImageConfigImpl.builder().url(data.getImgUrl()).imageView(ivCover)
                        .placeholder(R.drawable.default_banner).errorPic(R.drawable.default_banner).build());
    }
}
