/*
 * Hosts a ContactsFragment in fl_contacts and passes it the starting intent's "recommendType" (1
 * if absent). The fragment itself loads and shows the list.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.Bundle;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ContactsFragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的推荐 (from the manager tab, extra "recommendType"): hosts ContactsFragment, which loads and
 * shows the list.
 */
public class MyContactsActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_contacts;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的推荐");
        // On recreation the fragment manager restores the earlier fragment, so adding only when
        // there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_contacts, ContactsFragment.newInstance(getIntent().getIntExtra("recommendType", 1)))
                    .commit();
        }
    }

    @Override
    public boolean useFragment() {
        return true;
    }
}
