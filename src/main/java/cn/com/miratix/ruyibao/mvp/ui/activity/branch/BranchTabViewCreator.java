/*
 * Builds each tab view of BranchColumnActivity's SmartTabLayout from the branchOneLevs entry at
 * the same index. Each tab gets its label, a width chosen by label length, and an unread badge
 * when the entry has unread items. Index 0 gets the highlighted style and every other index the
 * plain one. BranchPageChangeListener later restyles these same tv_tab_txt views, so both classes
 * must use the same colours and drawables.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.utils.ArmsUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

class BranchTabViewCreator implements SmartTabLayout.TabProvider {
    final BranchColumnActivity activity;

    BranchTabViewCreator(BranchColumnActivity brachColumnActivity) {
        activity = brachColumnActivity;
    }

    public View createTabView(ViewGroup viewGroup, int i, PagerAdapter adapter) {
        // The layout is inflated with a null parent, so the root's layout parameters from XML are
        // not applied here; only the text view's width is adjusted below.
        View view = LayoutInflater.from(activity).inflate(R.layout.textview_radius_4dp_dot_branch, null);
        TextView textView = view.findViewById(R.id.tv_tab_txt);
        TextView countView = view.findViewById(R.id.tv_count);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        // Names of 4 characters or fewer get a fixed width derived from 70.0f. Longer names use
        // WRAP_CONTENT, so a 6-character name sizes to its text.
        layoutParams.width = ArmsUtils.isEmpty(activity.branchOneLevs.get(i).getLevName())||activity.branchOneLevs.get(i).getLevName().length()<=4 ? ArmsUtils.dip2px(activity, 70.0f):ViewGroup.LayoutParams.WRAP_CONTENT;
        textView.setLayoutParams(layoutParams);
        // Index 0 starts highlighted to match the first page. The activity's selectedPosition
        // should therefore start at 0, so that the first page change resets this tab.
        if (i == 0) {
            textView.setTextColor(activity.getColor(R.color.white));
            textView.setBackground(activity.getDrawable(R.drawable.radius_4dp_color_2e50ff));
        } else {
            textView.setTextColor(activity.getColor(R.color.txt_color_909398));
            textView.setBackground(activity.getDrawable(R.drawable.radius_4dp_bg_f2f3f5));
        }
        // An entry with getNoReadNum() of 3 shows "3". Zero or a negative count hides the badge
        // with INVISIBLE, which keeps its space so tab widths do not shift.
        if (activity.branchOneLevs.get(i).getNoReadNum() > 0) {
            countView.setVisibility(View.VISIBLE);
            countView.setText("" + activity.branchOneLevs.get(i).getNoReadNum());
        } else {
            countView.setVisibility(View.INVISIBLE);
        }
        textView.setText(activity.branchOneLevs.get(i).getLevName());
        return view;
    }
}
