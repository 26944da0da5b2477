/*
 * Loads the renewal details for the sale order in the "saleOrderId" extra and shows them in an
 * expandable list together with the amount due. initData sets up the list and asks the presenter;
 * showRenewalInfo stores the pay order id and amount and refills the list. The presenter reads
 * values back through getPayOrderId, getShareCode, getPayAmount and getRenewalType, and a pay tap
 * is ignored until a load has given a pay order id. The share answer comes back through
 * showRenewalShare as a plain-text share sheet.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.RenewalCheckView;
import cn.com.miratix.ruyibao.di.component.DaggerRenewalCheckComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RenewalInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RenewalInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckShareResponse;
import cn.com.miratix.ruyibao.mvp.presenter.RenewalCheckPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.RenewalInfoAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.swipe.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 续期查询 of a sale order ("saleOrderId", from the renewal reminders): the renewal groups (a tap
 * on a group opens or closes its lines), sharing the check, and paying (the waiting pay order).
 */
public class RenewalInfoCheckActivity extends BaseActivity<RenewalCheckPresenter> implements RenewalCheckView {
    /**
     * Both view fields are filled by RenewalInfoCheckActivity_ViewBinding before initData uses
     * them.
     */
    @BindView(R.id.rv_renewal)
    SwipeRecyclerView rvRenewal;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;

    RenewalInfoAdapter expandableAdapter;
    /**
     * Shared with the adapter and refilled in place, so the adapter always sees the current
     * groups.
     */
    List<RenewalInfo> renewalInfos = new ArrayList<>();
    /**
     * From the intent, and it also serves as the share code.
     */
    private String saleOrderId;
    private String payOrderId;
    private String payAmount;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRenewalCheckComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_renewal_info_check;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("续期查询");
        saleOrderId = getIntent().getStringExtra("saleOrderId");
        // The click listener goes in before the adapter.
        rvRenewal.setOnItemClickListener(new RenewalExpandItemListener(this));
        rvRenewal.setLayoutManager(new LinearLayoutManager(this));
        expandableAdapter = new RenewalInfoAdapter(renewalInfos);
        rvRenewal.setAdapter(expandableAdapter);
        // The answer arrives through showRenewalInfo.
        mPresenter.getRenewalInfo(saleOrderId);
    }

    @OnClick({R.id.tv_share, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                mPresenter.getRenewalShare();
                break;
            case R.id.tv_pay:
                // Null until showRenewalInfo has run, or when the response has no pay order; in
                // both cases the tap does nothing.
                if (payOrderId != null) {
                    mPresenter.saveWaitPayOrder();
                }
                break;
        }
    }

    @Override
    public void showRenewalInfo(RenewalInfoResponse renewalInfoResponse) {
        // Stored so the presenter can read them back through the getters when pay is tapped.
        payOrderId = renewalInfoResponse.getPayOrderId();
        payAmount = renewalInfoResponse.getPayAmount();
        tvPayAmount.setText("应缴保费：" + payAmount);
        // Cleared before refilling so a reload doesn't duplicate groups; a null list leaves it
        // empty.
        renewalInfos.clear();
        if (renewalInfoResponse.getRenewalInfos() != null) {
            renewalInfos.addAll(renewalInfoResponse.getRenewalInfos());
        }
        expandableAdapter.notifyDataSetChanged();
    }

    @Override
    public String getPayOrderId() {
        return payOrderId;
    }

    @Override
    public String getShareCode() {
        // The sale order id from the intent doubles as the share code.
        return saleOrderId;
    }

    @Override
    public String getPayAmount() {
        return payAmount;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /** Shares the check's link through the platform's share sheet. */
    @Override
    public void showRenewalShare(RenewalCheckShareResponse data) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, data.getShareTitle());
        // The text is the title, a space and the URL, for share targets that ignore the subject.
        intent.putExtra(Intent.EXTRA_TEXT, data.getShareTitle() + " " + data.getShareUrl());
        startActivity(Intent.createChooser(intent, "分享"));
    }

    @Override
    public String getRenewalType() {
        // A fixed type for the presenter; this screen always asks for "renewal".
        return "renewal";
    }
}
