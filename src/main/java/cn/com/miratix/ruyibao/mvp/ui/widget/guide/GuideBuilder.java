/*
 * Builds and shows a sequence of full-screen overlays over an activity's content view. A Guide
 * keeps its builder rather than a copy, so layers added after build() still appear. show() checks
 * and records the label in private preferences, then showLayer() adds one GuideView per layer, and
 * each tap on it swaps in the next. GuideView paints a shade with holes over the highlighted
 * views, under the layer's inflated layout.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the layers of a guide. Its label names the guide: a guide not set to always show is
 * shown once per label. Each tap moves to the next layer; the last tap removes the guide.
 */
public class GuideBuilder {
    /**
     * Name of the private preferences file where each shown label is stored as true.
     */
    private static final String PREFS = "guide";

    private final Activity activity;
    private final List<GuideLayer> layers = new ArrayList<>();
    private boolean alwaysShow;
    private String label = "";

    /**
     * Package-private, so guides start from GuideHelper.with.
     */
    GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    public GuideBuilder setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public GuideBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public GuideBuilder addGuideLayer(GuideLayer layer) {
        layers.add(layer);
        return this;
    }

    public Guide build() {
        return new Guide(this);
    }

    public static final class Guide {
        private final GuideBuilder builder;
        private int index;
        private GuideView current;

        Guide(GuideBuilder builder) {
            this.builder = builder;
        }

        public void show() {
            SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // With no layers nothing is shown and nothing is recorded; otherwise a label already
            // recorded stops the guide unless alwaysShow is set.
            if (builder.layers.isEmpty() || (!builder.alwaysShow && prefs.getBoolean(builder.label, false))) {
                return;
            }
            // The label is recorded before the first layer appears, so a guide left before its
            // last tap still counts as shown.
            prefs.edit().putBoolean(builder.label, true).apply();
            index = 0;
            showLayer();
        }

        private void showLayer() {
            ViewGroup content = builder.activity.findViewById(android.R.id.content);
            // Removing the previous overlay first keeps a single one on screen; once index passes
            // the last layer, this removal alone ends the guide.
            if (current != null) {
                content.removeView(current);
                current = null;
            }
            if (index >= builder.layers.size()) {
                return;
            }
            // The view is clickable and fills the content, so taps meant for the screen below are
            // caught here and advance the guide.
            current = new GuideView(builder.activity, builder.layers.get(index));
            current.setOnClickListener(v -> {
                index++;
                showLayer();
            });
            content.addView(current, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The shade with its holes, and the layer's layout above it. */
    static final class GuideView extends FrameLayout {
        private final GuideLayer layer;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF rect = new RectF();
        private final int[] location = new int[2];
        private final int[] own = new int[2];

        GuideView(Context context, GuideLayer layer) {
            super(context);
            this.layer = layer;
            // FrameLayout skips onDraw by default; without this the shade would not be painted.
            setWillNotDraw(false);
            setClickable(true);
            paint.setColor(layer.backgroundColor);
            if (layer.layoutRes != 0) {
                LayoutInflater.from(context).inflate(layer.layoutRes, this, true);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            // Even-odd filling leaves the highlight shapes, which lie inside the outer rectangle,
            // unpainted.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            getLocationInWindow(own);
            for (HighLight highLight : layer.highLights) {
                View view = highLight.view;
                view.getLocationInWindow(location);
                // Window coordinates are made relative to this view, e.g. a highlighted view at
                // window y 300 under an overlay at window y 75 gives a hole starting at y 225.
                float left = location[0] - own[0];
                float top = location[1] - own[1];
                rect.set(left, top, left + view.getWidth(), top + view.getHeight());
                path.addRoundRect(rect, highLight.radius, highLight.radius, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }
    }
}
