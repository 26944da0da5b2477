// Small replacement of SmartRefreshLayout 1.x (library not served): wraps its content; pulling down at the top
// refreshes and pulling up at the bottom loads more, through the listeners the screen sets.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int triggerDistance;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    private boolean enableLoadMoreSet;
    private boolean noMoreData;
    private RefreshState state = RefreshState.None;
    private float downY;
    private boolean dragging;
    private boolean draggingDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = Math.round(60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // The content fills the space the header and footer leave.
            content = getChildAt(0);
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    public SmartRefreshLayout setRefreshHeader(ClassicsHeader newHeader) {
        if (header != null) {
            removeView(header);
        }
        header = newHeader;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** A footer turns loading more on unless setEnableLoadMore chose otherwise. */
    public SmartRefreshLayout setRefreshFooter(ClassicsFooter newFooter) {
        if (footer != null) {
            removeView(footer);
        }
        footer = newFooter;
        footer.setNoMoreData(noMoreData);
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (!enableLoadMoreSet) {
            enableLoadMore = true;
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** The listener gets both callbacks; it turns loading more on unless setEnableLoadMore chose otherwise. */
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        if (!enableLoadMoreSet && listener != null) {
            enableLoadMore = true;
        }
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMoreSet = true;
        enableLoadMore = enabled;
        return this;
    }

    /** Shows the header and calls onRefresh on the main thread; false when a refresh or load is under way. */
    public boolean autoRefresh() {
        if (state != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    /**
     * Here a refresh ends on the next main-thread turn, however soon after it began. The library's
     * finishRefresh() keeps the refresh going until at least 300 ms after it started.
     */
    @Override
    public SmartRefreshLayout finishRefresh() {
        handler.post(() -> {
            if (state == RefreshState.Refreshing) {
                // a finished refresh starts paging anew: load-more works again
                setNoMoreData(false);
                setState(RefreshState.RefreshFinish);
                handler.postDelayed(() -> {
                    if (state == RefreshState.RefreshFinish) {
                        setState(RefreshState.None);
                    }
                }, header.getFinishDuration());
            }
        });
        return this;
    }

    /**
     * Here loading ends on the next main-thread turn. The library's finishLoadMore() first waits
     * until at least 300 ms have passed since loading began.
     */
    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        handler.postDelayed(() -> {
            if (state == RefreshState.Loading) {
                setState(RefreshState.LoadFinish);
                handler.postDelayed(() -> {
                    if (state == RefreshState.LoadFinish) {
                        setState(RefreshState.None);
                    }
                }, footer.getFinishDuration());
            }
        }, Math.max(0, delayed));
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        setNoMoreData(true);
        return finishLoadMore();
    }

    /** While set, pulling up shows "no more data" and loads nothing. */
    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
        }
        return this;
    }

    private void startRefresh() {
        if (header == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        setState(RefreshState.Refreshing);
        handler.post(() -> {
            if (state == RefreshState.Refreshing) {
                if (refreshListener != null) {
                    refreshListener.onRefresh(this);
                } else {
                    finishRefresh();
                }
            }
        });
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        handler.post(() -> {
            if (state == RefreshState.Loading) {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore(this);
                } else {
                    finishLoadMore();
                }
            }
        });
    }

    private void setState(RefreshState newState) {
        state = newState;
        switch (newState) {
            case PullDownToRefresh:
            case ReleaseToRefresh:
            case Refreshing:
            case RefreshFinish:
                header.setVisibility(VISIBLE);
                header.onStateChanged(newState);
                break;
            case PullUpToLoad:
            case ReleaseToLoad:
            case Loading:
            case LoadFinish:
                footer.setVisibility(VISIBLE);
                footer.onStateChanged(newState);
                break;
            default:
                if (header != null) {
                    header.setVisibility(GONE);
                    header.onStateChanged(newState);
                }
                if (footer != null) {
                    footer.setVisibility(GONE);
                    footer.onStateChanged(newState);
                }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = startDrag(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = startDrag(dy);
                }
                if (dragging) {
                    if (draggingDown) {
                        setState(dy >= triggerDistance ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else {
                        setState(!noMoreData && -dy >= triggerDistance ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                    if (up && state == RefreshState.ReleaseToRefresh) {
                        startRefresh();
                    } else if (up && state == RefreshState.ReleaseToLoad) {
                        startLoadMore();
                    } else {
                        setState(RefreshState.None);
                    }
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** A drag starts when idle and the content cannot scroll further in the drag's direction. */
    private boolean startDrag(float dy) {
        if (state != RefreshState.None) {
            return false;
        }
        if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
            if (header == null) {
                setRefreshHeader(new ClassicsHeader(getContext()));
            }
            draggingDown = true;
            return true;
        }
        if (dy < -touchSlop && enableLoadMore && (content == null || !content.canScrollVertically(1))) {
            if (footer == null) {
                setRefreshFooter(new ClassicsFooter(getContext()));
            }
            draggingDown = false;
            return true;
        }
        return false;
    }
}
