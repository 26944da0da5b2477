/*
 * Loads the member's customers through TodayBirthdayPresenter and keeps only those whose birthday
 * string ends with today's month and day. initData wires the list and starts the request.
 * showCustomerManager then walks every group in the response map, filters the customers, refills
 * the customers list in place and toggles tv_empty. The adapter is built on that list, so it is
 * cleared and refilled rather than replaced.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.CustomerManagerView;
import cn.com.miratix.ruyibao.di.component.DaggerTodayBirthdayComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.presenter.TodayBirthdayPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.BirthdayHintAdapter;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 今日生日: the member's customers whose birthday (month and day) is today, each with call and
 * text buttons.
 */
public class TodayBirthdayFragment extends BaseFragment<TodayBirthdayPresenter> implements CustomerManagerView {
    /**
     * The list BirthdayHintAdapter receives. showCustomerManager clears it and adds the matching
     * customers.
     */
    ArrayList<CustomerResponseDto> customers;
    private BirthdayHintAdapter adapter;
    private View emptyView;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTodayBirthdayComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_today_birthday, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        View root = getView();
        RecyclerView list = root.findViewById(R.id.rv_birthday);
        emptyView = root.findViewById(R.id.tv_empty);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BirthdayHintAdapter(customers);
        list.setAdapter(adapter);
        mPresenter.getCustomers();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showCustomerManager(CustomerManagerResponse response) {
        // Pattern "MM-dd" in a fixed locale. For example, on 5 March it yields "03-05", which
        // matches a birthday of "1988-03-05" by suffix, so the birth year plays no part. A
        // birthday stored as "1988-3-5" does not match.
        String today = new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date());
        customers.clear();
        // The data is read as a map from a group key to a list of customers. Any other shape
        // leaves the list empty and shows tv_empty. Group keys are ignored, and matches keep the
        // map's iteration order.
        if (response.getData() instanceof Map) {
            for (List<CustomerResponseDto> group : ((Map<String, List<CustomerResponseDto>>) response.getData()).values()) {
                for (CustomerResponseDto customer : group) {
                    // Customers with a null birthday are skipped. A customer who appears in two
                    // groups is added twice.
                    if (customer.birthday != null && customer.birthday.endsWith(today)) {
                        customers.add(customer);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(customers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
