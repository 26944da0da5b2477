/*
 * Generic holder for a static footer row. setData is empty because nothing in the row depends on
 * data, so the holder fits a list of any T.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;

import com.jess.arms.base.BaseHolder;

/**
 * The footer row at the end of a list (layout footer): a fixed line, no data.
 */
public class FooterHolder<T> extends BaseHolder<T> {

    public FooterHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(T data, int position) {

    }
}
