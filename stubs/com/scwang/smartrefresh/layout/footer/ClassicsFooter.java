// Small replacement of SmartRefreshLayout 1.x's ClassicsFooter (library not served): the pull-up footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> {
    private boolean noMoreData;
    private RefreshState current = RefreshState.None;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        onStateChanged(RefreshState.None);
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        onStateChanged(current);
    }

    @Override
    public void onStateChanged(RefreshState state) {
        current = state;
        if (noMoreData) {
            show("没有更多数据了", false);
            return;
        }
        switch (state) {
            case ReleaseToLoad:
                show("释放立即加载", false);
                break;
            case Loading:
                show("正在加载...", true);
                break;
            case LoadFinish:
                show("加载完成", false);
                break;
            default:
                show("上拉加载更多", false);
        }
    }
}
