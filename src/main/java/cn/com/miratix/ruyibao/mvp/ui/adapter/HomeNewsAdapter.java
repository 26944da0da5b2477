/*
 * Shows HomeResponse.PageDynamicListBean entries as item_home_news rows through HomeNewsHolder,
 * and opens ShowWebActivity on a tap. The activity is launched through HomeFragmentView, so the
 * fragment owns the navigation. Unlike the product grid, no login check is made before opening.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.HomeFragmentView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.holder.HomeNewsHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * The home tab's latest-news list. A tap opens the item's page ("/studyBar/videoExp" with its id
 * as "videoExpId"), as the ticker's type-2 messages do.
 */
public class HomeNewsAdapter extends DefaultAdapter<HomeResponse.PageDynamicListBean> {

    public HomeNewsAdapter(List<HomeResponse.PageDynamicListBean> infos, HomeFragmentView homeView) {
        super(infos);
        // The id is read from the constructor's infos list at the tapped position, so that list
        // must be the one the rows show. "home" records where the page was opened from.
        setOnItemClickListener((view, viewType, data, position) -> {
            Intent intent = new Intent(homeView.getActivity(), ShowWebActivity.class);
            intent.putExtra("loadurl", "/studyBar/videoExp");
            intent.putExtra("identification", "home");
            intent.putExtra("videoExpId", infos.get(position).getId());
            homeView.launchActivity(intent);
        });
    }

    @Override
    public BaseHolder<HomeResponse.PageDynamicListBean> getHolder(View v, int viewType) {
        return new HomeNewsHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_news;
    }
}
