/*
 * Binds a StudyTabHolder's tab title and count text views from its item view, and nulls them in
 * unbind. A missing view or a view of the wrong type fails when the holder is bound.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class StudyTabHolder_ViewBinding implements Unbinder {
    private StudyTabHolder target;

    public StudyTabHolder_ViewBinding(StudyTabHolder target, View source) {
        this.target = target;

        // The quoted field name appears only in the error message raised when the view is missing.
        target.tv_tab_txt = Utils.findRequiredViewAsType(source, R.id.tv_tab_txt, "field 'tv_tab_txt'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    }

    @Override
    public void unbind() {
        StudyTabHolder target = this.target;
        // unbind may be called once. A repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tab_txt = null;
        target.tv_count = null;
    }
}
