// Small replacement of an MVPArms fragment helper (library not served): add, find and switch fragments.
package com.jess.arms.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** The fragment added with its class name as tag, or null. */
    public static Fragment findFragment(FragmentManager manager, Class<? extends Fragment> fragmentClass) {
        return manager.findFragmentByTag(fragmentClass.getName());
    }

    /** Adds each fragment (tagged with its class name) to the container and shows only the one at showIndex. */
    public static void addFragments(FragmentManager manager, List<Fragment> fragments, int containerId, int showIndex) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment == null) {
                continue;
            }
            if (!fragment.isAdded()) {
                transaction.add(containerId, fragment, fragment.getClass().getName());
            }
            if (i == showIndex) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    /** Shows the fragment and hides the other fragments of its manager. */
    public static void showHideFragment(Fragment show) {
        FragmentManager manager = show.getFragmentManager();
        if (manager == null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction().show(show);
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != show) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }
}
