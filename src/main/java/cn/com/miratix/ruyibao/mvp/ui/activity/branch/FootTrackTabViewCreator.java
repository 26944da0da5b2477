/*
 * Builds each tab of FootTrackActivity's tab strip from the activity's titles list. Each tab is
 * labelled with the title at its index and sized to half the screen width.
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

class FootTrackTabViewCreator implements SmartTabLayout.TabProvider {
    final FootTrackActivity activity;

    FootTrackTabViewCreator(FootTrackActivity footTrackActivity) {
        activity = footTrackActivity;
    }

    public View createTabView(ViewGroup viewGroup, int i, PagerAdapter adapter) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_tab_text, null);
        TextView textView = view.findViewById(R.id.tv_tab_txt);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        // 两个标签平分宽度
        layoutParams.width = ArmsUtils.getScreenWidth(activity) / 2;
        // On a 1080-pixel-wide screen each tab is 540 pixels. The divisor is fixed at 2 rather
        // than taken from titles.size(), so it only fills the width while there are exactly two
        // titles.
        textView.setLayoutParams(layoutParams);
        textView.setText(activity.titles.get(i));
        return view;
    }
}
