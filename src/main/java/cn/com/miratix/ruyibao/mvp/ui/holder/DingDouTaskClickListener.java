/*
 * Click handler for a task row that routes by the task's itemId. The route is one of the sign-in
 * screen, a jump to the products page broadcast on the event bus, or ShowWebActivity opened at a
 * path chosen per id. The config is captured at construction, so the route is that of the item
 * bound when the listener was made.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouConfigResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SignInActivity;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

class DingDouTaskClickListener implements View.OnClickListener {

        final DingDouTaskHolder holder;
        final DingDouConfigResponse config;

        DingDouTaskClickListener(DingDouTaskHolder holder, DingDouConfigResponse config) {
            this.holder = holder;
            this.config = config;
        }

        @Override
        public void onClick(View v) {
            // Rows flagged isTitle do nothing on click; only task rows route.
            if (!config.isTitle){

                // Ids 7, 8 or 6, 1 or 2, 3, 4 and 5 each have a route, and any other id falls
                // through so the click does nothing; id 4 appends StatusUtils.getAuthStatus as the
                // status query parameter.
                if (config.itemId == 7)
                    ArmsUtils.startActivity(SignInActivity.class);
                else if (config.itemId == 8 || config.itemId == 6){
                    // The NativeJump is posted under the tag "nativeJump" so that a subscriber
                    // registered for that tag handles the products switch, and then the current
                    // activity is closed.
                    EventBus.getDefault().post(new NativeJump("products"),"nativeJump");

                    // finish() is called on whatever AppManager.getAppManager().getCurrentActivity() returns.
                    AppManager.getAppManager().getCurrentActivity().finish();
                }
                else if (config.itemId == 1 || config.itemId == 2)
                    StatusUtils.goIntent(holder.itemView.getContext(),ShowWebActivity.class,"","/len/Certification");
                else if (config.itemId == 3)
                    StatusUtils.goIntent(holder.itemView.getContext(),ShowWebActivity.class,"","/myself/requirements/index");
                else if (config.itemId == 4)
                    StatusUtils.goIntent(holder.itemView.getContext(),ShowWebActivity.class,"","/myself/apply/index?status=" + StatusUtils.getAuthStatus(holder.itemView.getContext()));
                else if (config.itemId == 5)
                    StatusUtils.goIntent(holder.itemView.getContext(),ShowWebActivity.class,"","/myself/protocol/agentPro");
            }
        }

    }
