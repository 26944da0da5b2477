package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.AIBean;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.glide.l;

class AIBotRunnable implements Runnable {
    final String json;
    final ShowWebActivity.ActivityHolder host;

    AIBotRunnable(final ShowWebActivity.ActivityHolder host, final String json) {
        this.host = host;
        this.json = json;
    }

    @Override
    public void run() {
        final AIBean data = new Gson().fromJson(json, AIBean.class);
        // Gson returns null for null or empty JSON, and then the icon is left as it was.
        if (data != null) {
            host.this$0.right_iv.setVisibility(View.VISIBLE);
            l.a_2 configBuilder = l.e();
            configBuilder.a(data.getIconImgUrl());
            configBuilder.a(host.this$0.right_iv);
            host.this$0.imageLoader.b(host.this$0, configBuilder.a());
            // Without a URL the icon still shows, but it gets no click handler and no hint.
            if (!TextUtils.isEmpty(data.getUrlString())) {
                host.this$0.right_iv.setOnClickListener(new RobotClickListener(this));
                int mTimes = StatusUtils.getRobotCount(host.this$0, 1);

                // The robot hint is only shown a limited number of times
                if (mTimes <= 3 && !TextUtils.isEmpty(data.getMessage())) {
                    // With a stored count of 3 the hint still shows and the count becomes 4, which
                    // stops later hints. An empty message leaves the count as it is.
                    StatusUtils.setRobotHintCount(host.this$0, StatusUtils.getRobotCount(host.this$0, 1) + 1);
                    ShowWebActivity.showHint(host.this$0,
                            host.this$0.linear_content,
                            data.getMessage());
                }
            }
        }
    }
}
