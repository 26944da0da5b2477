// Small replacement of SmartRefreshLayout 1.x's RefreshLayout (library not served): what a listener may call back.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Ends loading after {@code delayed} milliseconds. */
    RefreshLayout finishLoadMore(int delayed);

    /** Marks that no more data is to be loaded (or clears the mark). */
    RefreshLayout setNoMoreData(boolean noMoreData);
}
