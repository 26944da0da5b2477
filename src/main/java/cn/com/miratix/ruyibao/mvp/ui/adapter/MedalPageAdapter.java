/*
 * Pages a fixed list of prepared views in a ViewPager. Each page object is the view itself, so
 * isViewFromObject compares identity and destroyItem removes that same view.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The level pages of a medal's detail, one prepared view a page.
 */
public class MedalPageAdapter extends PagerAdapter {
    private final List<View> views;

    public MedalPageAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // Views are reused across instantiate and destroy cycles. A view that still has a parent
        // is not added again, because addView throws for a view that is already attached.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
