/*
 * Handles home banner clicks. With no stored access token it opens login; otherwise the clicked
 * HomeFragment.topBanners entry decides between a product page, a web page or an in-app jump
 * posted on EventBus.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.ui.activity.LoginActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.produce.ProduceDetailActivity;

import com.jess.arms.utils.ArmsUtils;
import com.youth.banner.listener.OnBannerListener;

import org.simple.eventbus.EventBus;

/**
 * 点击事件
 */
class BannerClickListener implements OnBannerListener {
    /**
     * The owning fragment supplies the context, banner list, Gson and launchActivity. The click
     * position must be a valid index into its topBanners.
     */
    final HomeFragment fragment;

    BannerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(int position) {
        if (ArmsUtils.isEmpty(StatusUtils.getAccessToken(fragment.mContext))) {
            //如果没有登录 则跳转登录
            ArmsUtils.startActivity(LoginActivity.class);
        } else {
            if (fragment.topBanners.get(position).isJumpProduct()) {
                //跳转产品详情
                Intent intent = new Intent();
                // Docking method 1 opens the web activity at the fixed path /middlePage; any other
                // value opens the product detail screen.
                if (fragment.topBanners.get(position).getDockingMethod() == 1) {
                    //跳转链接
                    intent.setClass(fragment.mContext, ShowWebActivity.class);
                    intent.putExtra("loadurl", "/middlePage");
                } else {
                    //其他 跳产品详情
                    intent.setClass(fragment.mContext, ProduceDetailActivity.class);
                }
                //将产品包装成详情参数传过去。
                intent.putExtra("identification", "home");
                // Both product targets receive the whole banner serialized to JSON as product
                // info.
                intent.putExtra("productInfoJson", fragment.gson.toJson(fragment.topBanners.get(position)));
                fragment.launchActivity(intent);
            } else {
                //不是跳转产品详情
                if (fragment.topBanners.get(position).getJumpType() == 2) {
                    // Jump type 2 starts no activity; it only posts a NativeJump tagged nativeJump
                    // for an EventBus subscriber to handle.
                    EventBus.getDefault().post(new NativeJump("dynamic"), "nativeJump");
                } else {
                    //判断跳转详情的url是否存在
                    if (ArmsUtils.isEmpty(fragment.topBanners.get(position).getUrl())) {
                        // A non-product banner without a URL ignores the click.
                        return;
                    }
                    Intent intent = new Intent(fragment.mContext, ShowWebActivity.class);
                    intent.putExtra("productInfoJson", fragment.gson.toJson(fragment.topBanners.get(position)));
                    intent.putExtra("loadurl", fragment.topBanners.get(position).getUrl());
                    intent.putExtra("identification", "home");
                    fragment.launchActivity(intent);
                }
            }
        }
    }
}
