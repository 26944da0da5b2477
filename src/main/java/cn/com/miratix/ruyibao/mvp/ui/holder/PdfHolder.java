/*
 * Shows only the name of a PdfResponse in one text view. This holder sets no click handling of its
 * own.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.PdfResponse;

import com.jess.arms.base.BaseHolder;

/**
 * A clause file row: its name.
 */
public class PdfHolder extends BaseHolder<PdfResponse> {
    private final TextView tvPdfName;

    public PdfHolder(View itemView) {
        super(itemView);
        tvPdfName = itemView.findViewById(R.id.tv_pdf_name);
    }

    @Override
    public void setData(PdfResponse data, int position) {
        tvPdfName.setText(data.name);
    }
}
