/*
 * Lists pending policies. initData shows the amount passed as the money extra, sets up
 * pull-to-refresh with load-more and a RecyclerView over incomeList, then asks the presenter for
 * orders. The presenter reports back through showNoLifeInsurance, which refills the shared list in
 * place and switches between the list and an empty-state view. It also calls showLoading and
 * hideLoading, which share the loadingDialog field. Refresh and load-more gestures only close
 * their indicators.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.component.DaggerWaitEffectMoneyComponent;
import cn.com.miratix.ruyibao.di.component.WaitEffectMoneyComponent;
import cn.com.miratix.ruyibao.contract.InsuranceView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;
import cn.com.miratix.ruyibao.mvp.presenter.WaitEffectMoneyPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter.WaitEffectMoneyAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WaitEffectMoneyActivity extends BaseActivity<WaitEffectMoneyPresenter>
        implements InsuranceView, OnRefreshLoadMoreListener {

    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.tv_wait_moeny)
    TextView tvWaitMoeny;
    @BindView(R.id.rc_wait)
    RecyclerView rcWait;
    @BindView(R.id.linear_not_result)
    LinearLayout linear_not_result;
    @BindView(R.id.refrshlayout)
    SmartRefreshLayout mRefrshlayout;
    /**
     * Shared by reference with the adapter. Mutate it and never reassign it, or the adapter keeps
     * showing the old list.
     */
    private List<NoLifeResponse> incomeList;
    private WaitEffectMoneyAdapter adapter;
    private View notResultView;
    private LoadingDialog loadingDialog;

    @Override
    public void showMessage(String message) {
        // A null message fails this check before anything is shown. Otherwise the text appears in
        // a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }




    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("保单列表");
        String money = getIntent().getStringExtra("money");
        tvWaitMoeny.setText(money + "元");
        // The refresh header hides its last-updated time.
        mRefrshlayout.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(false));
        mRefrshlayout.setRefreshFooter(new ClassicsFooter(this));
        mRefrshlayout.setEnableLoadMore(true);
        //刷新监听
        mRefrshlayout.setOnRefreshLoadMoreListener(this);
        incomeList = new ArrayList<>();
        rcWait.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WaitEffectMoneyAdapter(incomeList);
        rcWait.setAdapter(adapter);
        mPresenter.getOrderdata();
        // The empty-state view is built once and kept inside linear_not_result, which
        // showNoLifeInsurance shows or hides.
        notResultView = createEmptyView(R.drawable.bg_not_result_search, "还没有保单哦~");
        linear_not_result.addView(notResultView);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        //注入依赖
        WaitEffectMoneyComponent.Builder builder = DaggerWaitEffectMoneyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wait_effect_money;
    }

    /**
     * This dismisses the dialog most recently created by showLoading(). Each call to showLoading() builds a new dialog
     * and overwrites the field.
     */
    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showNoLifeInsurance(List<NoLifeResponse> infoList) {
        // Clearing first means each response replaces the rows rather than appending. With null or
        // empty input, the cleared list leaves the empty-state view shown and the RecyclerView
        // gone.
        incomeList.clear();
        if (!ArmsUtils.isEmpty(infoList)) {
            incomeList.addAll(infoList);
            rcWait.setVisibility(View.VISIBLE);
            linear_not_result.setVisibility(View.GONE);
        } else {
            if (incomeList.size() > 0) {
                rcWait.setVisibility(View.VISIBLE);
                linear_not_result.setVisibility(View.GONE);
            } else {
                rcWait.setVisibility(View.GONE);
                linear_not_result.setVisibility(View.VISIBLE);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Overwriting the field means an earlier dialog still showing can no longer be reached by
        // hideLoading, so calls are expected in show-then-hide pairs.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No data is requested here. The footer is closed at once and the list stays as it is.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The same holds for pull-down: the header closes straight away without a new request.
        refreshLayout.finishRefresh();

    }
}
