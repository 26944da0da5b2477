/*
 * Scales each page by its distance from the centre: position 0 keeps full size, ±0.5 gives 0.9,
 * and ±1 or beyond stays at 0.8.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks the pages beside the current one (to 80% at one page away).
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
