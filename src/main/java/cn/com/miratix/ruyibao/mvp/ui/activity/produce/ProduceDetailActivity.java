/*
 * Shows one product. The list's JSON extra is parsed into a ContentResponse and shown at once;
 * then onRefresh asks ProductDetailPresenter for the full detail. The detail arrives in
 * showProduct and is kept for the clause and compare buttons. Collection state comes back through
 * showCollection or setCollected, and the current state is sent with the next collect tap. Insure
 * hands the raw extras to the presenter unchanged.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.produce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.ProductDetailView;
import cn.com.miratix.ruyibao.di.component.DaggerProductDetailComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CollectionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ProductDetailPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.ProClauseActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 产品详情, opened with "identification" (where from) and "productInfoJson" (the product of the
 * list). Collect/uncollect, insure (the product's page in ShowWebActivity), compare
 * (CompareProActivity) and clauses (ProClauseActivity).
 */
public class ProduceDetailActivity extends BaseActivity<ProductDetailPresenter> implements ProductDetailView {
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_desc)
    TextView tvProductDesc;
    @BindView(R.id.tv_collect)
    TextView tvCollect;

    private final Gson gson = new Gson();
    /**
     * Passed through untouched to insure and compare.
     */
    private String identification;
    /**
     * The raw JSON string is kept beside the parsed product because insure forwards the string
     * itself.
     */
    private String productInfoJson;
    private ProduceResponse.ContentResponse product;
    /**
     * Null until the presenter's first showProduct; every reader checks for that.
     */
    private ProResponseDto detail;
    /**
     * Starts false and changes only through setCollected.
     */
    private boolean collected;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerProductDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_produce_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("产品详情");
        identification = getIntent().getStringExtra("identification");
        productInfoJson = getIntent().getStringExtra("productInfoJson");
        // The screen depends on the productInfoJson extra being present, because every later step
        // reads product.
        product = gson.fromJson(productInfoJson, ProduceResponse.ContentResponse.class);
        tvProductName.setText(product.getProductName());
        tvProductDesc.setText(product.getProductDesc());
        Glide.with(ivProductImg).load(product.getProductImg()).placeholder(R.drawable.ic_produce_default).into(ivProductImg);
        // Requests the detail. When it arrives only the name is replaced; the image and
        // description keep the list's values.
        onRefresh();
    }

    @OnClick({R.id.tv_collect, R.id.tv_insure, R.id.tv_pro_clause, R.id.tv_pro_compare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_collect:
                // Sends the current state along with the id and type. The label changes only when
                // the presenter reports back through setCollected or showCollection.
                mPresenter.changeCollection(collected, product.getId(), product.getProductType());
                break;
            case R.id.tv_insure:
                mPresenter.insure(identification, productInfoJson);
                break;
            case R.id.tv_pro_clause:
                // Before the detail loads, or when it has no clauses, a toast is shown instead of
                // opening the clause screen.
                if (detail == null || detail.getClauses() == null || detail.getClauses().isEmpty()) {
                    showMessage("暂无产品条款");
                } else {
                    Intent intent = new Intent(this, ProClauseActivity.class);
                    // The clause list travels to ProClauseActivity as a JSON string under
                    // clauseJson.
                    intent.putExtra("clauseJson", gson.toJson(detail.getClauses()));
                    launchActivity(intent);
                }
                break;
            case R.id.tv_pro_compare:
                // Uses the detail's product code when the detail has loaded, and the list entry's
                // code before that.
                mPresenter.compare(detail != null ? detail.getProductCode() : product.getProductCode(), identification);
                break;
        }
    }

    @Override
    public void setCollected(boolean isCollected) {
        collected = isCollected;
        tvCollect.setText(isCollected ? "已收藏" : "收藏");
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void showProduct(ProResponseDto proResponseDto) {
        detail = proResponseDto;
        tvProductName.setText(proResponseDto.getProductName());
    }

    @Override
    public String getCurrentProductId() {
        // Returns the list entry's productId, which is a different getter from the getId used for
        // the detail and collection requests.
        return product.getProductId();
    }

    @Override
    public void showCollection(CollectionResponse data) {
        // Boolean.TRUE.equals counts a null or false payload as not collected.
        setCollected(Boolean.TRUE.equals(data.getData()));
    }

    @Override
    public void hideLoading() {
    }

    /** Reloads the detail. */
    @Override
    public void onRefresh() {
        // Keyed by the list entry's id and productType, not by the loaded detail.
        mPresenter.getProductDetail(product.getId(), product.getProductType());
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(this, message);
    }
}
