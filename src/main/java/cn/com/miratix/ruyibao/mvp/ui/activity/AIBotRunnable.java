/*
 * Parses a JSON string into an AIBean and, if that gives a bean, shows the activity's right-hand
 * icon, loaded from the bean's icon URL by the activity's image loader. The icon becomes clickable
 * only when the bean also carries a URL string. A click opens the robot screen through
 * RobotClickListener, and a hint with the bean's message may appear over the content.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.AIBean;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

class AIBotRunnable implements Runnable {
    final String json;
    final ShowWebActivity.ShowWebActivityContext host;

    AIBotRunnable(final ShowWebActivity.ShowWebActivityContext host, final String json) {
        this.host = host;
        this.json = json;
    }

    @Override
    public void run() {
        // A null or empty json string makes Gson return null, so the null check below skips all UI
        // work; malformed JSON throws instead.
        final AIBean data = new Gson().fromJson(json, AIBean.class);
        if (data != null) {
            host.activity.right_iv.setVisibility(View.VISIBLE);
            ImageConfigImpl.Builder configBuilder = ImageConfigImpl.builder();
            configBuilder.url(data.getIconImgUrl());
            configBuilder.imageView(host.activity.right_iv);
            host.activity.imageLoader.loadImage(host.activity, configBuilder.build());
            if (!TextUtils.isEmpty(data.getUrlString())) {
                host.activity.right_iv.setOnClickListener(new RobotClickListener(this));
                // If the stored count starts at 1, the hint shows at counts 1, 2 and 3 and is
                // suppressed from 4 onward, because each showing writes the count back one higher.
                int mTimes = StatusUtils.getRobotCount(host.activity, 1);

                // The robot hint is only shown a limited number of times
                if (mTimes <= 3 && !TextUtils.isEmpty(data.getMessage())) {
                    // The count is bumped before the hint is shown, so a failure in showHint still
                    // uses up one of the allowed showings.
                    StatusUtils.setRobotHintCount(host.activity, StatusUtils.getRobotCount(host.activity, 1) + 1);
                    ShowWebActivity.showHint(host.activity,
                            host.activity.linear_content,
                            data.getMessage());
                }
            }
        }
    }
}
