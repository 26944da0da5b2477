package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

class FootTrackTabClickListener implements SmartTabLayout.d_2 {
    final FootTrackActivity activity;

    FootTrackTabClickListener(FootTrackActivity footTrackActivity) {
        activity = footTrackActivity;
    }

    @Override
    public void a(int i) {
        activity.viewpager.setCurrentItem(i);
    }
}
