/*
 * A search screen for dynamics. The trimmed query from the edit field goes to the presenter, which
 * answers through showPageDynamics; that method refills the list shown by PageDynamicAdapter or
 * shows an empty view. The activity owns the dynamics list and the adapter reads it by reference,
 * so results are changed in place and followed by notifyDataSetChanged. Clicking a result opens
 * ShowWebActivity only for module 3 items that have a dynamic id.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.HomeView;
import cn.com.miratix.ruyibao.di.component.DaggerDynamicSearchComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.presenter.DynamicSearchPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.PageDynamicAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态搜索: the words typed are searched among the dynamics; a result opens like the dynamic tab's
 * top list (moduleId 3 with a dynamic id opens its detail page).
 */
public class DynamicSearchActivity extends BaseActivity<DynamicSearchPresenter> implements HomeView {
    private EditText etSearch;
    private RecyclerView rvSearch;
    private LinearLayout linearNotResult;
    /**
     * Shared with the adapter. It is cleared and refilled in place and never replaced, so the
     * adapter always sees the current results.
     */
    private final List<HomeResponse.PageDynamicListBean> dynamics = new ArrayList<>();
    private PageDynamicAdapter adapter;
    private View emptyView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDynamicSearchComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_dynamic_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("搜索");
        etSearch = findViewById(R.id.et_search);
        rvSearch = findViewById(R.id.rv_search);
        linearNotResult = findViewById(R.id.linear_not_result);
        // Built once and re-added to linearNotResult on each empty answer.
        emptyView = createEmptyView(R.drawable.bg_not_result_browser, "没有找到相关内容～");
        adapter = new PageDynamicAdapter(dynamics);
        adapter.setOnItemClickListener((view, position) -> {
            HomeResponse.PageDynamicListBean bean = dynamics.get(position);
            // Items of other modules, or with dynamicId -1, do nothing on click. For example,
            // moduleId 3 with dynamicId 42 gives loadurl "/detail?id=42&moduleId=3".
            if (bean.getModuleId() == 3 && bean.getDynamicId() != -1) {
                Intent intent = new Intent(this, ShowWebActivity.class);
                intent.putExtra("loadurl", "/detail?id=" + bean.getDynamicId() + "&moduleId=" + bean.getModuleId());
                intent.putExtra("identification", "dynamic");
                intent.putExtra("point", 0);
                intent.putExtra("operationType", 1);
                startActivity(intent);
            }
        });
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(adapter);
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        // Returning true consumes the keyboard's search action, so it runs the same path as the
        // search button. Other actions return false and keep their default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        String content = etSearch.getText().toString().trim();
        // Whitespace-only input trims to empty and is rejected here, so the presenter never
        // receives a blank query.
        if (content.isEmpty()) {
            showMessage("请输入搜索内容");
            return;
        }
        mPresenter.search(content);
    }

    /** null or empty shows the empty view. */
    @Override
    public void showPageDynamics(List<HomeResponse.PageDynamicListBean> list) {
        // Clearing first keeps emptyView from being added twice. addView on a view that already
        // has a parent would throw.
        linearNotResult.removeAllViews();
        dynamics.clear();
        if (list != null && !list.isEmpty()) {
            dynamics.addAll(list);
            rvSearch.setVisibility(View.VISIBLE);
            linearNotResult.setVisibility(View.GONE);
        } else {
            rvSearch.setVisibility(View.GONE);
            linearNotResult.setVisibility(View.VISIBLE);
            linearNotResult.addView(emptyView);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }
}
