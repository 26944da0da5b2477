/*
 * Click handler that calls the recommended person's mobile from the recommendation captured at
 * construction, or shows a no-phone toast when that mobile is null.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;

import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;

import com.jess.arms.utils.ToastUtils;

class ContactsCallListener implements View.OnClickListener {
        final ContactsHolder holder;
        final RecommendResponse.RecommendResponseDto recommend;

        ContactsCallListener(ContactsHolder holder, RecommendResponse.RecommendResponseDto recommend) {
            this.holder = holder;
            this.recommend = recommend;
        }

        @Override
        public void onClick(View v) {
            // Only null is tested here; an empty mobile still goes to callPhone.
            if (recommend.getMobile()!= null){
                // The call starts from the item view's context, which is the screen hosting the
                // row.
                UIUtils.callPhone(holder.itemView.getContext(),
                        recommend.getMobile());
            }else {
                ToastUtils.show(holder.itemView.getContext(), "暂无联系电话");
            }

        }
    }
