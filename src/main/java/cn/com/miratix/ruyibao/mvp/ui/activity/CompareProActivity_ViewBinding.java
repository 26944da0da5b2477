/*
 * Looks up seven of CompareProActivity's views by resource id and stores them in the activity's
 * fields, then clears those fields on unbind. The one-argument constructor searches the activity's
 * window decor view, and the two-argument one searches any root it is given. Every lookup is
 * required, so the binding must be built after the layout is in place. unbind may run only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.HProgressBarLoading;

/**
 * Binds CompareProActivity's views (the page goes into frameLayout).
 */
public class CompareProActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null after unbind, which is how a second unbind is detected.
     */
    private CompareProActivity target;

    public CompareProActivity_ViewBinding(CompareProActivity target) {
        // The decor view holds the whole content layout, so every id set through the activity's
        // content view can be reached from it.
        this(target, target.getWindow().getDecorView());
    }

    public CompareProActivity_ViewBinding(CompareProActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error.
        target.iv_loader = Utils.findRequiredViewAsType(source, R.id.iv_loader, "field 'iv_loader'", ImageView.class);
        target.mLinearCenterBadnet = Utils.findRequiredViewAsType(source, R.id.linear_center_badnet, "field 'mLinearCenterBadnet'", RelativeLayout.class);
        target.mTvCenterBadnet = Utils.findRequiredViewAsType(source, R.id.tv_center_badnet, "field 'mTvCenterBadnet'", TextView.class);
        target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
        target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.top_progress, "field 'mTopProgress'", HProgressBarLoading.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        target.ivNotNetLeftBack = Utils.findRequiredViewAsType(source, R.id.ivNotNetLeftBack, "field 'ivNotNetLeftBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        CompareProActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this.target before the fields means any later unbind hits the exception above.
        this.target = null;
        // Dropping the view references keeps the activity from holding its views after unbind.
        target.iv_loader = null;
        target.mLinearCenterBadnet = null;
        target.mTvCenterBadnet = null;
        target.linear_content = null;
        target.mTopProgress = null;
        target.frameLayout = null;
        target.ivNotNetLeftBack = null;
    }
}
