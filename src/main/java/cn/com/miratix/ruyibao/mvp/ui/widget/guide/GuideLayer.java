/*
 * Holds one layer's settings, filled through chained setters and read directly by GuideView in the
 * same package.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.guide;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a guide: a shade of the given colour with holes over the highlighted views, and the
 * layout drawn on top of it.
 */
public class GuideLayer {
    final List<HighLight> highLights = new ArrayList<>();
    /**
     * Zero means no layout is inflated, leaving only the shade.
     */
    int layoutRes;
    int backgroundColor = 0xB3000000;

    public static GuideLayer newInstance() {
        return new GuideLayer();
    }

    /**
     * radius is in pixels and used for both corner radii; the view is measured at draw time, so
     * its current position is used.
     */
    public GuideLayer addHighLight(View view, HighLight.Shape shape, int radius) {
        highLights.add(new HighLight(view, shape, radius));
        return this;
    }

    public GuideLayer setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuideLayer setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }
}
