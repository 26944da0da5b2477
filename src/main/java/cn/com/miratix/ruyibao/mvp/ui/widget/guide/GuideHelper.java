/*
 * Starts a guide for the activity hosting the fragment; requireActivity throws when the fragment
 * is not attached.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.guide;

import androidx.fragment.app.Fragment;

/**
 * Entry point of the first-run guides: a guide shown over the fragment's activity.
 */
public final class GuideHelper {
    private GuideHelper() {
    }

    public static GuideBuilder with(Fragment fragment) {
        return new GuideBuilder(fragment.requireActivity());
    }
}
