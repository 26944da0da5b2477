/*
 * Inflates item_contacts for each RecommendResponseDto and hands all binding to ContactsHolder.
 * The adapter itself only picks the layout and the holder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.ContactsHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Rows of the recommendations list (ContactsFragment).
 */
public class ContactsAdapter extends DefaultAdapter<RecommendResponse.RecommendResponseDto> {

    public ContactsAdapter(List<RecommendResponse.RecommendResponseDto> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<RecommendResponse.RecommendResponseDto> getHolder(View v, int viewType) {
        // Each created row gets its own ContactsHolder, which fills the row's views.
        return new ContactsHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_contacts;
    }
}
