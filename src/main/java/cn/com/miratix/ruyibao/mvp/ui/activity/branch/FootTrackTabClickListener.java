/*
 * Moves FootTrackActivity's ViewPager to the tapped tab's index. With its two titles, a tap on
 * index 1 shows the collection page.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

class FootTrackTabClickListener implements SmartTabLayout.OnTabClickListener {
    final FootTrackActivity activity;

    FootTrackTabClickListener(FootTrackActivity footTrackActivity) {
        activity = footTrackActivity;
    }

    @Override
    public void onTabClicked(int i) {
        activity.viewpager.setCurrentItem(i);
    }
}
