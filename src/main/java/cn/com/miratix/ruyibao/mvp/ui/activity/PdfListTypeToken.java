/*
 * Subclass of TypeToken that captures List<PdfResponse>, so Gson can turn a JSON array into
 * PdfResponse objects despite type erasure.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.PdfResponse;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PdfListTypeToken extends TypeToken<List<PdfResponse>> {
    final ProClauseActivity activity;

    PdfListTypeToken(final ProClauseActivity activity) {
        this.activity = activity;
    }
}
