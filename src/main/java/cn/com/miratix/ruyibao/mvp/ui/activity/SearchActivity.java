/*
 * Runs a product search screen whose state lives in three lists: the search history, the hot
 * products and the results. Each list is bound to its own adapter, which renders that same list,
 * so every update is a clear, fill and notify. Empty text brings back the default block with the
 * history and hot products, and reloads the history. Any other text asks the presenter for a
 * pre-search. A full search comes from the keyboard's search key, the 搜索 button or a history
 * click. The presenter answers through the SearchView callbacks below, which only swap list
 * contents and visibilities.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.SearchView;
import cn.com.miratix.ruyibao.di.component.DaggerSearchComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.SearchPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.ProduceListAdapter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.SearchHistoryAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品搜索 (from the product tab, extra "isShowDisCount"). Before a search it shows the history
 * and the hot products; typing pre-searches, the search key or 搜索 searches (and saves the text
 * into the history), a history entry searches itself, 清除 clears the history.
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchView {
    /** Passed by the product tab; the list items show no discount here. */
    boolean showDiscount;
    private EditText etSearch;
    private View llDefault;
    private View llHistory;
    private RecyclerView rvResult;
    private TextView tvSearchState;
    /**
     * The adapters are built on these same lists, so the lists must never be reassigned; the
     * callbacks clear and refill them in place.
     */
    private final List<String> histories = new ArrayList<>();
    private final List<ProduceResponse.ContentResponse> hotProduces = new ArrayList<>();
    private final List<ProduceResponse.ContentResponse> results = new ArrayList<>();
    private SearchHistoryAdapter historyAdapter;
    private ProduceListAdapter hotAdapter;
    private ProduceListAdapter resultAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showDiscount = getIntent().getBooleanExtra("isShowDisCount", false);
        etSearch = findViewById(R.id.et_search);
        llDefault = findViewById(R.id.ll_search_default);
        llHistory = findViewById(R.id.ll_history);
        rvResult = findViewById(R.id.rv_result);
        tvSearchState = findViewById(R.id.tv_search_state);

        historyAdapter = new SearchHistoryAdapter(histories);
        // setText fires afterTextChanged first, so a pre-search for the entry is requested before
        // search() requests the full one.
        historyAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            etSearch.setText(histories.get(position));
            // Puts the cursor after the inserted text, e.g. at index 4 for a four-character entry.
            etSearch.setSelection(etSearch.length());
            search();
        });
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        // History entries are laid out three to a row.
        ArmsUtils.configRecyclerView(rvHistory, new GridLayoutManager(this, 3));
        rvHistory.setAdapter(historyAdapter);

        hotAdapter = new ProduceListAdapter(hotProduces, "search");
        RecyclerView rvHot = findViewById(R.id.rv_hot);
        ArmsUtils.configRecyclerView(rvHot, new LinearLayoutManager(this));
        rvHot.setAdapter(hotAdapter);

        resultAdapter = new ProduceListAdapter(results, "search");
        ArmsUtils.configRecyclerView(rvResult, new LinearLayoutManager(this));
        rvResult.setAdapter(resultAdapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text made only of spaces counts as empty and restores the default
                // view.
                String keyword = s.toString().trim();
                if (keyword.isEmpty()) {
                    llDefault.setVisibility(View.VISIBLE);
                    rvResult.setVisibility(View.GONE);
                    tvSearchState.setVisibility(View.GONE);
                    // Clearing the text hides the results and any state message, and asks for the
                    // history again, since a search may have added to it.
                    mPresenter.getSearchHistory();
                } else {
                    // Every non-empty edit sends a request, so typing four characters sends four;
                    // each answer lands in showProduceItem.
                    mPresenter.preSearch(keyword);
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search key; other editor actions fall through to the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        findViewById(R.id.tv_clear_history).setOnClickListener(v -> mPresenter.clearHistory());

        // Both default lists are requested once, when the screen opens.
        mPresenter.getSearchHistory();
        mPresenter.getHotProducts();
    }

    private void search() {
        // Uses the same trimming as the watcher; on a blank field nothing is sent, so the button
        // and the search key do nothing.
        String keyword = etSearch.getText().toString().trim();
        if (!keyword.isEmpty()) {
            mPresenter.search(keyword);
        }
    }

    @Override
    public void showSearchState(boolean showLoading, String msg) {
        // Loading wins over a message: showSearchState(true, "x") shows 搜索中...,
        // showSearchState(false, "x") shows "x", and showSearchState(false, null) hides the line.
        if (showLoading) {
            tvSearchState.setText("搜索中...");
            tvSearchState.setVisibility(View.VISIBLE);
        } else if (msg != null) {
            tvSearchState.setText(msg);
            tvSearchState.setVisibility(View.VISIBLE);
        } else {
            tvSearchState.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSearchResult(SearchResponse response) {
        // Despite the method name, the response fills the history list; a null data list leaves it
        // empty, and the whole history block hides whenever it is empty.
        histories.clear();
        if (response.getData() != null) {
            histories.addAll(response.getData());
        }
        historyAdapter.notifyDataSetChanged();
        llHistory.setVisibility(histories.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showProduceItem(ProduceResponse.ProduceResponseDto produceResponseDto) {
        // A pre-search answer that arrives after the text was cleared is dropped.
        if (etSearch.getText().toString().trim().isEmpty()) {
            return;
        }
        // A null answer or null content still switches to the result list, which is then shown
        // empty.
        results.clear();
        if (produceResponseDto != null && produceResponseDto.getContent() != null) {
            results.addAll(produceResponseDto.getContent());
        }
        resultAdapter.notifyDataSetChanged();
        llDefault.setVisibility(View.GONE);
        rvResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHotProduces(List<ProduceResponse.ContentResponse> list) {
        // A null list empties the hot products rather than keeping the old ones.
        hotProduces.clear();
        if (list != null) {
            hotProduces.addAll(list);
        }
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
