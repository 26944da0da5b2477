/*
 * Binds CollectActivity's fields from a source view and clears them on unbind; unlike the click
 * bindings it attaches no listeners.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binds CollectActivity's pager, tab strip and the row under it (activity_foot_track).
 */
public class CollectActivity_ViewBinding implements Unbinder {
    private CollectActivity target;

    public CollectActivity_ViewBinding(CollectActivity target) {
        // Searches the whole window through the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CollectActivity_ViewBinding(CollectActivity target, View source) {
        this.target = target;
        // Throws when the id is missing or the view has another type.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SmartTabLayout.class);
        target.ll_include_view = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'll_include_view'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CollectActivity target = this.target;
        // A second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Only fields are cleared, since there are no listeners to detach.
        target.viewpager = null;
        target.tablayout = null;
        target.ll_include_view = null;
    }
}
