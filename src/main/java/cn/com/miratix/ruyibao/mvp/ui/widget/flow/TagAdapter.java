/*
 * Wraps a list and gives TagFlowLayout each item's count, value and view. notifyDataChanged runs
 * the callback that the layout installs in setAdapter, and does nothing before that.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.flow;

import android.view.View;

import java.util.List;

/**
 * Gives a TagFlowLayout one view per item; notifyDataChanged rebuilds the tags from the list.
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        // A null list counts as 0 items, so the layout never calls getItem on it.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
