// Small replacement of MVPArms' BaseActivity (library not served).
package com.jess.arms.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * onCreate runs setupActivityComponent, then initView (its layout is set and bound with ButterKnife),
 * then initData.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    public P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is set up here in onCreate, and EventBus registration comes after
        // initView. In MVPArms the activity delegate, run from the lifecycle callbacks, does both
        // before initView.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initData(savedInstanceState);
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    /** Returns the layout to set, or 0 for none. */
    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    public boolean useEventBus() {
        return true;
    }

    /** Hook of screens that host fragments; the base does nothing with it. */
    public boolean useFragment() {
        return false;
    }

    /** Hook of screens that set their own status bar; the base does nothing with it. */
    public boolean useCustomStatusBar() {
        return false;
    }

    public void launchActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** A centred picture with a line of text under it, shown where a list is empty. */
    public View createEmptyView(int drawableRes, String text) {
        return ArmsUtils.createEmptyView(this, drawableRes, text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
