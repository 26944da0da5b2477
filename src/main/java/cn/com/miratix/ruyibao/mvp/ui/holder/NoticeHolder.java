/*
 * Copies a notice's title, send time and content into three text views with no formatting or
 * fallback. Every bind overwrites all three, so a recycled row keeps no stale text.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjResponse;

import com.jess.arms.base.BaseHolder;

/**
 * One notice: title, send time and text.
 */
public class NoticeHolder extends BaseHolder<SendMsgObjResponse.LetterDto> {
    private final TextView tvTitle;
    private final TextView tvTime;
    private final TextView tvContent;

    public NoticeHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_notice_title);
        tvTime = itemView.findViewById(R.id.tv_notice_time);
        tvContent = itemView.findViewById(R.id.tv_notice_content);
    }

    @Override
    public void setData(SendMsgObjResponse.LetterDto data, int position) {
        tvTitle.setText(data.getTitle());
        tvTime.setText(data.getSendTime());
        tvContent.setText(data.getContent());
    }
}
