// Small replacement of an MVPArms animation helper (library not served): flashes a hint text for a moment.
package com.jess.arms.utils;

import android.view.View;
import android.widget.TextView;

public final class AnimUtils {
    private static final long SHOW_MILLIS = 1500;
    private static final long FADE_MILLIS = 300;

    private AnimUtils() {
    }

    /** Fades the hint in, keeps it a moment, then fades it out and gives it back its first visibility. */
    public static void flashHint(final TextView hint) {
        final Object tag = hint.getTag();
        final int restVisibility = tag instanceof Integer ? (Integer) tag : hint.getVisibility();
        hint.setTag(restVisibility);
        hint.animate().cancel();
        hint.setAlpha(0f);
        hint.setVisibility(View.VISIBLE);
        hint.animate().alpha(1f).setDuration(FADE_MILLIS).withEndAction(() ->
                hint.animate().alpha(0f).setStartDelay(SHOW_MILLIS).setDuration(FADE_MILLIS).withEndAction(() -> {
                    hint.setVisibility(restVisibility);
                    hint.setAlpha(1f);
                    hint.animate().setStartDelay(0);
                }));
    }
}
