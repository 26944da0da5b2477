/*
 * Shows products as item_produce rows through ProduceHolder. On a tap it builds one Intent, whose
 * target depends on login state and the product's docking method, and starts it from the tapped
 * view's context. The identification given at construction goes out with every product.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.LoginActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.produce.ProduceDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.holder.ProduceHolder;

import com.google.gson.Gson;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * A product list (product tab, search). A tap opens the product as the home banners do: login
 * first; docking method 1 through the web middle page, otherwise the native detail, both with the
 * product as "productInfoJson" and the given "identification".
 */
public class ProduceListAdapter extends DefaultAdapter<ProduceResponse.ContentResponse> {

    public ProduceListAdapter(List<ProduceResponse.ContentResponse> infos, String identification) {
        super(infos);
        setOnItemClickListener((view, viewType, data, position) -> {
            // The row view's context starts the activity, so the adapter needs no fragment or
            // activity reference.
            Context context = view.getContext();
            Intent intent = new Intent();
            // A null or empty token sends the user to login with no product extras, so the tap has
            // to be repeated after logging in.
            if (StatusUtils.getAccessToken(context) == null || StatusUtils.getAccessToken(context).isEmpty()) {
                intent.setClass(context, LoginActivity.class);
            } else {
                ProduceResponse.ContentResponse product = infos.get(position);
                // Docking method 1 loads "/middlePage" in the web view, and any other value opens
                // the native detail.
                if (product.getDockingMethod() == 1) {
                    intent.setClass(context, ShowWebActivity.class);
                    intent.putExtra("loadurl", "/middlePage");
                } else {
                    intent.setClass(context, ProduceDetailActivity.class);
                }
                intent.putExtra("identification", identification);
                // A new Gson is built on each tap to serialise the tapped product.
                intent.putExtra("productInfoJson", new Gson().toJson(product));
            }
            context.startActivity(intent);
        });
    }

    @Override
    public BaseHolder<ProduceResponse.ContentResponse> getHolder(View v, int viewType) {
        return new ProduceHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_produce;
    }
}
