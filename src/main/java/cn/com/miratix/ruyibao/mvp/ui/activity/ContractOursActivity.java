/*
 * Contact-us screen: initData sets the title and fills tv_service_phone from
 * StatusUtils.getServicePhone, and a tap on the feedback row opens ProbelmMsgActivity.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.ProbelmMsgActivity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class ContractOursActivity extends BaseActivity {

    @BindView(R.id.linear_call_phone)
    LinearLayout linearCallPhone;   //联系电话

    @BindView(R.id.linear_sugession)
    LinearLayout linearSugession;  //问题反馈

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("联系我们");
        ((TextView) findViewById(R.id.tv_service_phone)).setText(StatusUtils.getServicePhone(this));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must contain linear_call_phone, linear_sugession and tv_service_phone.
        return R.layout.activity_contract_ours;
    }


    /**
     * Only linear_sugession is routed here, so the switch has one case; the call-phone row is
     * bound but has no click handler in this class.
     */
    @OnClick(R.id.linear_sugession)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_sugession:
                launchActivity(ProbelmMsgActivity.class);
                break;
        }
    }
}
