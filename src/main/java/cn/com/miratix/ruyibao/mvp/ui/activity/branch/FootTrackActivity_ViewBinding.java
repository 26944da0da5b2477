/*
 * Binds FootTrackActivity's SmartTabLayout and NoScrollViewPager to its fields and clears them on
 * unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FootTrackActivity_ViewBinding implements Unbinder {
    private FootTrackActivity target;

    public FootTrackActivity_ViewBinding(FootTrackActivity target, View source) {
        this.target = target;

        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SmartTabLayout.class);
        // The viewpager view must be a NoScrollViewPager in the layout, or the type check throws.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        FootTrackActivity target = this.target;
        // A second unbind throws, because target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewpager = null;
    }
}
