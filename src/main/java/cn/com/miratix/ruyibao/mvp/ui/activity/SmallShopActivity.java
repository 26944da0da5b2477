/*
 * Shows one shop's products in a two-column grid and mirrors the server's invite flag in a switch.
 * The shop is picked by the "identification" extra. refreshShop asks the presenter for both the
 * products and the flag, and the answers arrive in showProduce and showInviteFlag. A product tap
 * builds an intent that carries the identification and the product as gson JSON. The products list
 * is shared by reference with ShopProduceAdapter, and click positions index into it.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.ShopView;
import cn.com.miratix.ruyibao.di.component.DaggerSmallShopComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.SmallShopPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.produce.ProduceDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.ShopProduceAdapter;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 微店: the member's micro shop ("identification", e.g. "microShop"): its products and the
 * invite switch. A product opens as on the home tab (docking method 1: the web middle page).
 */
public class SmallShopActivity extends BaseActivity<SmallShopPresenter> implements ShopView {
    /**
     * Not assigned in this class; openProduct serialises with it, so it must be set before the
     * first product tap.
     */
    public Gson gson;
    /**
     * The adapter holds this same list object, which is why a click position can index it
     * directly.
     */
    private final List<ProduceResponse.ContentResponse> products = new ArrayList<>();
    private ShopProduceAdapter adapter;
    private CompoundButton inviteSwitch;
    private View emptyView;
    /**
     * Read once from the intent and may be null when the extra is absent; it is passed unchanged
     * to the presenter and to every product screen.
     */
    private String identification;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSmallShopComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_small_shop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.home_small_shop_title);
        identification = getIntent().getStringExtra("identification");
        emptyView = findViewById(R.id.tv_shop_empty);
        inviteSwitch = findViewById(R.id.sw_invite_flag);
        RecyclerView list = findViewById(R.id.rv_shop_products);
        adapter = new ShopProduceAdapter(products);
        // The position is valid for products because the adapter and this list are the same
        // object.
        adapter.setOnItemClickListener((view, viewType, data, position) -> openProduct(products.get(position)));
        ArmsUtils.configRecyclerView(list, new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        refreshShop();
    }

    private void openProduct(ProduceResponse.ContentResponse product) {
        Intent intent = new Intent();
        // A dockingMethod of 1 opens ShowWebActivity with loadurl "/middlePage". Any other value,
        // such as 0 or 2, opens ProduceDetailActivity. Both kinds of screen then get the same two
        // extras.
        if (product.getDockingMethod() == 1) {
            intent.setClass(this, ShowWebActivity.class);
            intent.putExtra("loadurl", "/middlePage");
        } else {
            intent.setClass(this, ProduceDetailActivity.class);
        }
        intent.putExtra("identification", identification);
        // The whole product goes across as JSON, so the next screen can rebuild it without a
        // further request.
        intent.putExtra("productInfoJson", gson.toJson(product));
        launchActivity(intent);
    }

    /**
     * funGoodsCode is not read here, and only the product page content is shown.
     */
    @Override
    public void showProduce(int funGoodsCode, ProduceResponse.ProduceResponseDto produceResponseDto) {
        products.clear();
        // A null dto or null content empties the grid, and the empty view then shows.
        if (produceResponseDto != null && produceResponseDto.getContent() != null) {
            products.addAll(produceResponseDto.getContent());
        }
        adapter.notifyDataSetChanged();
        // The empty view follows the list size after the refill: 0 products makes it visible, and
        // 1 or more hides it.
        emptyView.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showInviteFlag(SmallShopInviteFlagResponse inviteFlag) {
        // The listener is removed first so that setting the server's value does not fire
        // updateInviteFlag and send that same value back.
        inviteSwitch.setOnCheckedChangeListener(null);
        inviteSwitch.setChecked(inviteFlag.getInviteFlag() == 1);
        // Checked maps to 1 and unchecked to 0, the same encoding that is read on the line above.
        inviteSwitch.setOnCheckedChangeListener((button, checked) -> mPresenter.updateInviteFlag(checked ? 1 : 0));
    }

    @Override
    public void showHonor(HonorResponse honorResponse) {
    }

    @Override
    public void showPrompt(String promptMsg) {
        ArmsUtils.makeText(this, promptMsg);
    }

    @Override
    public void showCount(int count) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void refreshShop() {
        // The two requests are independent and update separate views, so their answers may arrive
        // in either order.
        mPresenter.getShopProducts(identification);
        mPresenter.getInviteFlag();
    }
}
