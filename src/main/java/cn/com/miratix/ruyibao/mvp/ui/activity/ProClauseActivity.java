/*
 * Parses the "clauseJson" extra into PdfResponse items with Gson and shows them in a RecyclerView
 * through PdfAdapter; taps are handled by PdfItemClickListener over the same list. Without the
 * extra the list stays empty, but the screen still builds.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.PdfResponse;
import cn.com.miratix.ruyibao.mvp.ui.adapter.PdfAdapter;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品条款: the product's clause files, from the extra "clauseJson" (a JSON array of PdfResponse);
 * a tap opens the file in PDFActivity.
 */
public class ProClauseActivity extends BaseActivity<IPresenter> {
    /**
     * Shared by the adapter and the click listener, and filled once before either is created, so a
     * tapped position maps to the item shown.
     */
    private final List<PdfResponse> pdfList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pro_clause;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("产品条款");
        String json = getIntent().getStringExtra("clauseJson");
        if (json != null) {
            // PdfListTypeToken supplies the generic List type that Gson needs at runtime; the JSON
            // must be an array of objects shaped like PdfResponse.
            List<PdfResponse> clauses = new Gson().fromJson(json, new PdfListTypeToken(this).getType());
            pdfList.addAll(clauses);
        }
        PdfAdapter adapter = new PdfAdapter(pdfList);
        adapter.setOnItemClickListener(new PdfItemClickListener(this, pdfList));
        RecyclerView rvClause = findViewById(R.id.rv_clause);
        ArmsUtils.configRecyclerView(rvClause, new LinearLayoutManager(this));
        rvClause.setAdapter(adapter);
    }
}
