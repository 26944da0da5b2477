/*
 * Shows a commission item's managers and the lines of the one that is checked, using only the map
 * passed in the intent. The map's keys become ManagerData items in a horizontal list with the
 * first one checked. That key's string list fills the vertical commission list. Both adapters are
 * built over lists owned by this activity, and item clicks go to
 * ComissionManagerItemClickListener. No component injects anything here.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.ManagerData;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter.CommissionTextAdapter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter.ManagerAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A commission item's managers (the keys of the Serializable extra "comissionInfo") with the
 * commission lines of the checked one; the sub-interests part folds open and shut. Nothing is asked
 * of the server.
 */
public class ComissionManagerActivity extends BaseActivity<IPresenter> {
    @BindView(R.id.tv_key_name1)
    TextView tvKeyName1;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rv_rank)
    RecyclerView rvRank;
    @BindView(R.id.rv_personal)
    RecyclerView rvPersonal;
    @BindView(R.id.linear_sub_interests)
    LinearLayout linearSubInterests;
    @BindView(R.id.tv_key_name2)
    TextView tvKeyName2;
    @BindView(R.id.tv_key_name3)
    TextView tvKeyName3;
    @BindView(R.id.tv_key_name4)
    TextView tvKeyName4;
    @BindView(R.id.tv_key_name5)
    TextView tvKeyName5;
    @BindView(R.id.linear_next_interests_combined)
    LinearLayout mLinearNextInterestsCombined;

    /**
     * These are the adapters' backing lists. Code that changes them must notify the matching
     * adapter for the screen to update.
     */
    List<ManagerData> managerList;
    List<String> commissionList;
    /**
     * Filled by an unchecked cast. The values must really be lists of strings, or the failure
     * shows up later when they are read.
     */
    Map<String, ? extends List<String>> commissionMap;
    ManagerAdapter managerAdapter;
    CommissionTextAdapter commissionAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_comission_manager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.activity_comission_manager);
        // A missing extra yields null, and then both lists stay empty. Managers appear in the
        // map's own iteration order.
        commissionMap = (Map<String, ? extends List<String>>) getIntent().getSerializableExtra("comissionInfo");
        managerList = new ArrayList<>();
        commissionList = new ArrayList<>();
        if (commissionMap != null) {
            for (String name : commissionMap.keySet()) {
                managerList.add(new ManagerData(name));
            }
        }
        // The non-empty check protects get(0). A non-empty list also implies the map was not null.
        // The first key's value must be non-null, because addAll reads it.
        if (!managerList.isEmpty()) {
            managerList.get(0).setCheck(true);
            commissionList.addAll(commissionMap.get(managerList.get(0).getName()));
        }
        managerAdapter = new ManagerAdapter(managerList);
        // The click listener gets this activity, so it can reach the fields and adapters above.
        managerAdapter.setOnItemClickListener(new ComissionManagerItemClickListener(this));
        rvRank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvRank.setAdapter(managerAdapter);
        commissionAdapter = new CommissionTextAdapter(commissionList);
        rvPersonal.setLayoutManager(new LinearLayoutManager(this));
        rvPersonal.setAdapter(commissionAdapter);
    }

    @OnClick(R.id.linear_next_interests_combined)
    public void onClick(View view) {
        if (view.getId() == R.id.linear_next_interests_combined) {
            // The next state is decided from the current visibility. If the section is visible it
            // is hidden with GONE and the arrow goes back to 0 degrees. Otherwise, whether GONE or
            // INVISIBLE, it is shown and the arrow turns 180 degrees.
            boolean open = linearSubInterests.getVisibility() != View.VISIBLE;
            linearSubInterests.setVisibility(open ? View.VISIBLE : View.GONE);
            ivArrow.setRotation(open ? 180 : 0);
        }
    }
}
