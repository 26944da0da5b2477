/*
 * Shows PdfResponse entries as item_pdf rows through PdfHolder, with a single view type. The
 * adapter adds no click behaviour, so opening a file is left to whoever creates it.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.PdfResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.PdfHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * The clause files of a product (ProClauseActivity).
 */
public class PdfAdapter extends DefaultAdapter<PdfResponse> {

    public PdfAdapter(List<PdfResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<PdfResponse> getHolder(View v, int viewType) {
        return new PdfHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_pdf;
    }
}
