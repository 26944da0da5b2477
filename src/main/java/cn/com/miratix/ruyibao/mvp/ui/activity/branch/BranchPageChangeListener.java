/*
 * Keeps BranchColumnActivity's tags, tab strip and page content in step when the ViewPager selects
 * a page. It marks only the selected BranchOneLev as checked and redraws the tag adapter. It then
 * moves the highlighted style from the tab at the activity's selectedPosition to the new tab. When
 * the activity's needRefresh flag is set, it asks that page's fragment to reload. The scroll
 * callbacks do nothing.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.miratix.ruyibao.R;

class BranchPageChangeListener implements ViewPager.OnPageChangeListener {
    final BranchColumnActivity activity;

    BranchPageChangeListener(BranchColumnActivity brachColumnActivity) {
        activity = brachColumnActivity;
    }

    public void onPageScrollStateChanged(int state) {

    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public void onPageSelected(int i) {
        if (activity.branchOneLevs != null && activity.branchOneLevs.size() > 0) {
            for (int j = 0; j < activity.branchOneLevs.size(); j++) {
                activity.branchOneLevs.get(j).setCheck(false);
            }
            // The page index i is used directly as an index into branchOneLevs, so the pages and
            // that list must have the same length and order.
            activity.branchOneLevs.get(i).setCheck(true);
        }
        if (activity.tagAdapter != null) {
            activity.tagAdapter.notifyDataChanged();
        }
        TextView textView = activity.tablayout.getTabAt(i).findViewById(R.id.tv_tab_txt);
        // 将上一个选中的标签恢复为未选中样式
        if (activity.selectedPosition != i) {
            // selectedPosition still holds the previously selected page here, because it is only
            // updated after the restyling below.
            TextView previousView = activity.tablayout.getTabAt(activity.selectedPosition).findViewById(R.id.tv_tab_txt);
            previousView.setTextColor(activity.getColor(R.color.txt_color_909398));
            previousView.setBackground(activity.getDrawable(R.drawable.radius_4dp_bg_f2f3f5));
        }
        textView.setTextColor(activity.getColor(R.color.white));
        textView.setBackground(activity.getDrawable(R.drawable.radius_4dp_color_2e50ff));
        // Storing i is what lets the next selection find and reset this tab. For example, with
        // selectedPosition at 0, selecting page 2 greys tab 0, highlights tab 2 and records 2.
        activity.selectedPosition = i;
        // The page reloads only when needRefresh is set, and not when pagerAdapter.getPage(i) returns
        // null. Anything it does return must be a BranchColumnsFragment.
        if (activity.needRefresh) {
            if (activity.pagerAdapter.getPage(i) != null) {
                ((BranchColumnsFragment) activity.pagerAdapter.getPage(i)).refreshData();
            }
        }
    }
}
