// Small replacement of MVPArms' IView (library not served): the view side of a presenter, with defaults.
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    /**
     * A default here; abstract in MVPArms.
     */
    default void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    default void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * MVPArms' default does nothing.
     */
    default void killMyself() {
        if (this instanceof Activity) {
            ((Activity) this).finish();
        }
    }

    /** Activity and Fragment provide it; presenters call it on their view. */
    void startActivity(Intent intent);
}
