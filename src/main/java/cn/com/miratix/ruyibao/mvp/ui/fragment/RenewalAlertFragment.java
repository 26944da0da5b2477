/*
 * Shows the member's renewal reminders in a list. setupFragmentComponent injects mPresenter.
 * initData binds the RecyclerView to an adapter built on the renewals list and then asks the
 * presenter for data. showRenewal refills that same list object, notifies the adapter and shows
 * tv_empty when nothing came back. Because the adapter was constructed with this exact list, an
 * answer has to refill the list in place; assigning a new list would leave the adapter showing the
 * old rows.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.RenewalView;
import cn.com.miratix.ruyibao.di.component.DaggerRenewalComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;
import cn.com.miratix.ruyibao.mvp.presenter.RenewalPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.RenewalAlertAdapter;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 续期提醒: the member's policies due for renewal; a row opens its renewal check.
 */
public class RenewalAlertFragment extends BaseFragment<RenewalPresenter> implements RenewalView {
    /**
     * Final so it stays the instance handed to RenewalAlertAdapter. showRenewal empties and
     * refills it on each answer.
     */
    private final List<RenewalResponse> renewals = new ArrayList<>();
    private RenewalAlertAdapter adapter;
    private View emptyView;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // initData calls mPresenter, and this injection is what supplies it.
        DaggerRenewalComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_renewal_alert, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        View root = getView();
        RecyclerView list = root.findViewById(R.id.rv_renewal);
        emptyView = root.findViewById(R.id.tv_empty);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RenewalAlertAdapter(renewals);
        list.setAdapter(adapter);
        // The request goes out only after adapter and emptyView are assigned, so showRenewal can
        // use both without a check.
        mPresenter.getRenewals();
    }

    /** The answer is the page of reminders. */
    @Override
    public void showRenewal(RenewalResponse statusMsg) {
        // Clearing first makes every answer replace the rows instead of appending to them. When
        // content is null the list stays empty and tv_empty becomes visible.
        renewals.clear();
        if (statusMsg.content != null) {
            renewals.addAll(statusMsg.content);
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(renewals.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
