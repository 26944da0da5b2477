/*
 * Lists the account's third-party authorisations and offers to unbind one. initData builds an
 * inline adapter over authorizationInfos and asks the presenter for the list, and
 * showThreeAuthList refills it. Item taps go through ThreeAuthItemClickListener. showUnbindDialog
 * builds a confirmation dialog whose confirm listener receives the oauthId. The screen implements
 * SettingsView, which the settings screens share, so the push and logout callbacks are empty here.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.SettingsView;
import cn.com.miratix.ruyibao.di.component.DaggerMySettingComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PushMsgSettingInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;
import cn.com.miratix.ruyibao.mvp.presenter.MySettingPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方授权管理: the account's authorisations (/account/getThirdOAuthManageInfo); a tap asks to
 * unbind that one.
 */
public class ThreeAuthorizationActivity extends BaseActivity<MySettingPresenter> implements SettingsView {
    /**
     * Set by ThreeAuthorizationActivity_ViewBinding; initData and showThreeAuthList need both
     * fields non-null.
     */
    RecyclerView rvThreeAuth;
    TextView tvEmpty;
    /** In the adapter's order (ThreeAuthItemClickListener reads it by position). */
    List<ThreeAuthorizationInfo> authorizationInfos = new ArrayList<>();
    /**
     * Holds authorizationInfos by reference, so a refill plus notifyDataSetChanged is enough to
     * redraw it.
     */
    private DefaultAdapter<ThreeAuthorizationInfo> adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMySettingComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_three_authorization;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.account_three_auth_title);
        // An inline adapter. Each holder looks up its two text views on every setData call instead
        // of caching them.
        adapter = new DefaultAdapter<ThreeAuthorizationInfo>(authorizationInfos) {
            @Override
            public BaseHolder<ThreeAuthorizationInfo> getHolder(View v, int viewType) {
                return new BaseHolder<ThreeAuthorizationInfo>(v) {
                    @Override
                    public void setData(ThreeAuthorizationInfo data, int position) {
                        ((TextView) itemView.findViewById(R.id.tv_auth_name)).setText(data.getName());
                        ((TextView) itemView.findViewById(R.id.tv_auth_nick_name)).setText(data.getNickName());
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_three_authorization;
            }
        };
        // The handler is given the activity, so it can read authorizationInfos by position and
        // open the dialog.
        adapter.setOnItemClickListener(new ThreeAuthItemClickListener(this));
        ArmsUtils.configRecyclerView(rvThreeAuth, new LinearLayoutManager(this));
        rvThreeAuth.setAdapter(adapter);
        // The fetch is sent after the adapter is attached, so the answer always finds it ready.
        mPresenter.getThreeAuthorizations();
    }

    /** Confirm unbinds the authorisation of that oauthId (ThreeAuthUnbindDialogListener). */
    void showUnbindDialog(int oauthId) {
        CustomDialog dialog = new CustomDialog()
                .setContent(getString(R.string.account_unbind_confirm))
                .setCancel(getString(R.string.account_cancel))
                .setConfirm(getString(R.string.account_unbind));
        // The confirm listener receives the activity, the id to unbind and the dialog itself.
        dialog.setOnCertainButtonClickListener(new ThreeAuthUnbindDialogListener(this, oauthId, dialog));
        // The dialog is shown through the fragment manager under the tag "unbind".
        dialog.show(getSupportFragmentManager(), "unbind");
    }

    /**
     * Closes the screen whatever view is passed in; the view is not inspected.
     */
    public void onClick(View view) {
        finish();
    }

    @Override
    public void showThreeAuthList(List<ThreeAuthorizationInfo> list) {
        authorizationInfos.clear();
        // A null list empties the screen and shows the empty text.
        if (list != null) {
            authorizationInfos.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // The empty text follows the list size after the refill.
        tvEmpty.setVisibility(authorizationInfos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPushSettings(BaseResponse<PushMsgSettingInfo> pushSettingResponse) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onLogoutSuccess() {
    }

    @Override
    public void onLoginRequired() {
        // Opens LoginActivity without finishing this screen, so it stays on the back stack.
        launchActivity(LoginActivity.class);
    }

    @Override
    public void refreshPushSettings() {
    }

    @Override
    public void showMessage(String message) {
        // A null message shows no toast.
        if (message != null) {
            ArmsUtils.makeText(this, message);
        }
    }
}
