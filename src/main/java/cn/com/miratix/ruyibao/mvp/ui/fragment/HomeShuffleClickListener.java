/*
 * Handles clicks on the home text banner. For a user with a stored token, it reports the click to
 * the presenter and opens the content for the clicked item's type: a web page or the poster maker.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.MakePostersActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.TextBannerAdapter;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

/**
 * 点击事件
 */
class HomeShuffleClickListener implements TextBannerAdapter.OnItemClickListener {
    final HomeFragment fragment;

    HomeShuffleClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // The click is recorded or acted on only when DataHelper.getStringSF returns non-null for "accessToken".
        if (DataHelper.getStringSF(fragment.mContext, "accessToken") != null) {
            // Reports click event 4 from the home page under the marketing-plan label, with the
            // item's market id. The position must be a valid index into textBannerItems.
            fragment.mPresenter.clickEvent(4, HomeFragment.class.getSimpleName(), "首页", "营销方案", fragment.textBannerItems.get(position).getMarketId());
            if (ArmsUtils.isNotEmpty(fragment.textBannerItems)) {
                // Type 1 opens a fixed trends page, and types 2 and 3 open pages keyed by
                // videoExpId or comColId with the market id. Type 4 opens the poster maker, and
                // any other type does nothing.
                if (fragment.textBannerItems.get(position).getType() == 1) {
                    fragment.openWebPage("/home/trends");
                } else if (fragment.textBannerItems.get(position).getType() == 2) {
                    fragment.openWebPageWithParam("/studyBar/videoExp", "videoExpId", fragment.textBannerItems.get(position).getMarketId());
                } else if (fragment.textBannerItems.get(position).getType() == 3) {
                    fragment.openWebPageWithParam("/startup/branchComColDetail", "comColId", fragment.textBannerItems.get(position).getMarketId());
                } else if (fragment.textBannerItems.get(position).getType() == 4) {//海报
                    Intent intent = new Intent(fragment.mContext, MakePostersActivity.class);
                    // The item's context string is parsed as poster JSON. When the result is null,
                    // the activity still starts, with an empty bundle.
                    PostersInfo postersInfo = fragment.gson.fromJson(fragment.textBannerItems.get(position).getContext(), PostersInfo.class);
                    Bundle bundle = new Bundle();
                    if (postersInfo != null) {
                        bundle.putInt("selectId", postersInfo.getId());
                        bundle.putString("picurl", postersInfo.getThumbnailUrl());
                        bundle.putString("fileName", postersInfo.getFileName());
                    }
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                }
            }
        }
    }
}
