// Small replacement of SmartRefreshLayout 1.x's ClassicsHeader (library not served): the pull-down header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> {
    private boolean enableLastTime = true;
    private Date lastTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        onStateChanged(RefreshState.None);
    }

    /** Whether a second line shows the time of the last refresh. */
    public ClassicsHeader setEnableLastTime(boolean enable) {
        enableLastTime = enable;
        return this;
    }

    @Override
    public void onStateChanged(RefreshState state) {
        switch (state) {
            case ReleaseToRefresh:
                show("释放立即刷新", false);
                break;
            case Refreshing:
                show("正在刷新...", true);
                break;
            case RefreshFinish:
                lastTime = new Date();
                show("刷新完成", false);
                break;
            default:
                show("下拉可以刷新", false);
        }
        if (enableLastTime && lastTime != null) {
            titleView.append("\n上次更新 " + new SimpleDateFormat("M-d HH:mm", Locale.CHINA).format(lastTime));
        }
    }
}
