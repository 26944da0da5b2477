/*
 * Shows the member's sign-in state and lets them sign in for today. initData sets up the
 * seven-column grid and the button, then asks the presenter for the sign-in info. That answer
 * arrives in showSignInfo, which fills the streak text, the button and the grid. A successful
 * sign-in toasts and then goes through the same showSignInfo, so both paths render the screen the
 * same way. The days list belongs to the activity and is handed to TotalSignAdapter by reference.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.SignView;
import cn.com.miratix.ruyibao.di.component.DaggerSignComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CalendarBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SignResponse;
import cn.com.miratix.ruyibao.mvp.presenter.SignPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.TotalSignAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日签到: the days in a row signed, the calendar of signed days (TotalSignHolder) and the
 * sign-in button, which turns into "今日已签到" once today is signed.
 */
public class SignInActivity extends BaseActivity<SignPresenter> implements SignView {
    /**
     * The adapter holds this same list object, so the grid changes only by clearing, refilling and
     * notifying it; assigning a new list here would leave the adapter showing the old one.
     */
    private final List<CalendarBean> days = new ArrayList<>();
    private TotalSignAdapter adapter;
    private TextView tvSignDays;
    private TextView tvSignIn;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSignComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("每日签到");
        tvSignDays = findViewById(R.id.tv_sign_days);
        tvSignIn = findViewById(R.id.tv_sign_in);
        RecyclerView list = findViewById(R.id.rv_sign);
        // Seven columns, so each row of the grid holds seven CalendarBean cells.
        list.setLayoutManager(new GridLayoutManager(this, 7));
        adapter = new TotalSignAdapter(days);
        list.setAdapter(adapter);
        // Once showSignInfo has disabled the button for a signed day, taps no longer reach this
        // listener.
        tvSignIn.setOnClickListener(v -> mPresenter.signIn());
        // The request goes out last, so the views and the adapter already exist when its answer
        // arrives.
        mPresenter.getSignInfo();
    }

    @Override
    public void showSignInfo(SignResponse response) {
        tvSignDays.setText("已连续签到" + response.getSignInDays() + "天");
        // Enabled is the inverse of isSignIn: a signed day disables the button and shows 今日已签到, an
        // unsigned day enables it with 立即签到.
        tvSignIn.setEnabled(!response.isSignIn());
        tvSignIn.setText(response.isSignIn() ? "今日已签到" : "立即签到");
        days.clear();
        // A null data list leaves the grid empty but still updates the streak and the button.
        if (response.getData() != null) {
            days.addAll(response.getData());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSignResult(SignResponse response) {
        ToastUtils.show(this, "签到成功");
        // Re-renders from the sign-in answer, so the streak and the disabled button show at once
        // without a second request.
        showSignInfo(response);
    }

    @Override
    public void showSignError(String err) {
        // A null error message falls back to 签到失败.
        ToastUtils.show(this, err == null ? "签到失败" : err);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
