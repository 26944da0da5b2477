package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;

import com.jess.arms.integration.AppManager;

import org.simple.eventbus.EventBus;

class ProductsJumpClickListener implements View.OnClickListener {
    final TeamResultActivity availableActivity;

    ProductsJumpClickListener(final TeamResultActivity availableActivity) {
        this.availableActivity = availableActivity;
    }

    @Override
    public void onClick(View v) {
        // Close every activity except MainActivity, then ask it to jump to the products page
        AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
        // The event carries "products" under the "nativeJump" tag; a subscriber only receives it
        // if it registers for that same tag.
        EventBus.getDefault().post(new NativeJump("products"), "nativeJump");
    }
}
