/*
 * Opens the PDF viewer for a tapped row. The row position indexes pdfList, the element is cast to
 * PdfResponse, and its url goes into the intent together with a flag that asks for the share icon.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.PdfResponse;

import com.jess.arms.base.DefaultAdapter;

import java.util.List;

class PdfItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
    final List pdfList;
    final ProClauseActivity availableActivity;

    PdfItemClickListener(final ProClauseActivity availableActivity,
                         final List pdfList) {
        this.availableActivity = availableActivity;
        this.pdfList = pdfList;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        Intent intent = new Intent(availableActivity, PDFActivity.class);
        // Uses position against pdfList, not the data argument, so the list must match the
        // adapter's order and size; an element that is not a PdfResponse throws
        // ClassCastException.
        intent.putExtra("pdf", ((PdfResponse) pdfList.get(position)).url);
        intent.putExtra("isShowShareIcon", true);
        availableActivity.startActivity(intent);
    }
}
