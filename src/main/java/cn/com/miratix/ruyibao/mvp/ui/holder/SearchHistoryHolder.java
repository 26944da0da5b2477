/*
 * Binds one search-history string to a list row: the constructor looks up the text view once, and
 * setData writes each item's text into that view whenever the row is bound to a position.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.base.BaseHolder;

/**
 * A searched text of the product search history.
 */
public class SearchHistoryHolder extends BaseHolder<String> {
    private final TextView tvHistory;

    public SearchHistoryHolder(View itemView) {
        super(itemView);
        tvHistory = itemView.findViewById(R.id.tv_history);
    }

    @Override
    public void setData(String data, int position) {
        tvHistory.setText(data);
    }
}
