/*
 * Shows products as item_home_carefully cards through HomeCarefullyHolder, and sends every tap
 * through HomeFragmentView, which supplies the activity, the Gson instance and the launch call.
 * The click listener is set once in the constructor and shared by all rows.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.HomeFragmentView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.LoginActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.produce.ProduceDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.holder.HomeCarefullyHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * The home tab's carefully-selected products (two-column grid). A tap, behind the login gate,
 * opens the product as the banner does: docking method 1 the web middle page, otherwise the
 * native detail, both with the product as "productInfoJson".
 */
public class HomeCarefullyAdapter extends DefaultAdapter<ProduceResponse.ContentResponse> {

    public HomeCarefullyAdapter(List<ProduceResponse.ContentResponse> infos, HomeFragmentView homeView) {
        super(infos);
        // The product comes from the constructor's infos list at the tapped position, not from the
        // data argument, so the caller should refill that same list in place for positions to
        // match what is shown.
        setOnItemClickListener((view, viewType, data, position) -> {
            ProduceResponse.ContentResponse product = infos.get(position);
            // An empty access token means the user is not logged in. The login screen opens and
            // nothing else happens, so the user has to tap the product again after logging in.
            if (StatusUtils.getAccessToken(view.getContext()).isEmpty()) {
                homeView.launchActivity(new Intent(homeView.getActivity(), LoginActivity.class));
                return;
            }
            Intent intent = new Intent();
            // Any docking method other than 1 goes to the native detail screen.
            if (product.getDockingMethod() == 1) {
                intent.setClass(homeView.getActivity(), ShowWebActivity.class);
                intent.putExtra("loadurl", "/middlePage");
            } else {
                intent.setClass(homeView.getActivity(), ProduceDetailActivity.class);
            }
            // Both targets get the same extras. "home" marks where the tap came from, and the
            // product is sent as JSON made by the fragment's Gson.
            intent.putExtra("identification", "home");
            intent.putExtra("productInfoJson", homeView.getGson().toJson(product));
            homeView.launchActivity(intent);
        });
    }

    @Override
    public BaseHolder<ProduceResponse.ContentResponse> getHolder(View v, int viewType) {
        return new HomeCarefullyHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_carefully;
    }
}
