/*
 * Keeps MedalWallDetailActivity in step with the ViewPager: each selected page becomes
 * currentPage, and the activity's medal name and level display are refreshed for that page.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import androidx.viewpager.widget.ViewPager;

class MedalPageChangeListener implements ViewPager.OnPageChangeListener {
    
    final MedalWallDetailActivity activity;
    
    MedalPageChangeListener(MedalWallDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPageSelected(int position) {
        // currentPage is also read by MedalWallGestureListener, so it must follow every page
        // change, including swipes.
        activity.currentPage = position;
        // The level suffix is one more than the zero-based position, so position 0 shows resName +
        // "V1" and position 2 shows resName + "V3".
        activity.tvMedalName.setText(activity.medal.resName + "V" + (position + 1));
        activity.showMedalLevel(position);
    }
    
    @Override
    public void onPageScrolled(int position, float arg1, int arg2) {
    }
    
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}
