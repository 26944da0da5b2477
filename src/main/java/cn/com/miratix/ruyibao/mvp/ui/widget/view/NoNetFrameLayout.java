/*
 * Inflates the no-network layout into itself and forwards taps on its retry view to a listener set
 * later; visibility alone switches the page on and off.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.com.miratix.ruyibao.R;

/**
 * The "no network" page laid over a screen: shown by set404Visiable(true); its retry button calls
 * the refresh listener.
 */
public class NoNetFrameLayout extends FrameLayout {
    private OnRefreshListener refreshListener;

    public NoNetFrameLayout(Context context) {
        this(context, null);
    }

    public NoNetFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_no_net, this, true);
        // The listener is read at tap time, so it may be set or replaced after construction, and a
        // tap with none set does nothing.
        findViewById(R.id.tv_no_net_retry).setOnClickListener(v -> {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
    }

    public void setRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void set404Visiable(boolean visible) {
        // GONE also frees the space in the parent's layout.
        setVisibility(visible ? VISIBLE : GONE);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
