/*
 * Click handler that opens an SMS composer addressed to the recommendation's mobile with an empty
 * body.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.app.Activity;
import android.view.View;

import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;

class ContactsSmsListener implements View.OnClickListener {
        final ContactsHolder holder;
        final RecommendResponse.RecommendResponseDto recommend;

        ContactsSmsListener(ContactsHolder holder, RecommendResponse.RecommendResponseDto recommend) {
            this.holder = holder;
            this.recommend = recommend;
        }

        @Override
        public void onClick(View v) {
            // getMobile's value is passed on unchecked, and the context cast to Activity requires
            // the row to sit in an Activity.
            UIUtils.doSendSMSTo((Activity) holder.itemView.getContext(), recommend.getMobile(), "");
        }
    }
