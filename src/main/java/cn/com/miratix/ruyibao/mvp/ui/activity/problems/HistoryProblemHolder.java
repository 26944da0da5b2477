/*
 * Binds one past message into a list row: its text, its creation time and a reply line. The three
 * views are looked up once in the constructor and reused for every item the row is bound to.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;

import com.jess.arms.base.BaseHolder;

/**
 * A message left: its text, time and the answer (or that none came yet).
 */
public class HistoryProblemHolder extends BaseHolder<ProblemResponse> {
    private final TextView tvContent;
    private final TextView tvReply;
    private final TextView tvTime;

    public HistoryProblemHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tv_content);
        tvReply = itemView.findViewById(R.id.tv_reply);
        tvTime = itemView.findViewById(R.id.tv_time);
    }

    @Override
    public void setData(ProblemResponse data, int position) {
        tvContent.setText(data.getContent());
        tvTime.setText(data.getCreateTime());
        // A null or empty reply shows 暂未回复; otherwise the reply text follows the 回复： prefix.
        tvReply.setText(TextUtils.isEmpty(data.getReply()) ? "暂未回复" : "回复：" + data.getReply());
    }
}
