// Small replacement of MVPArms' activity lifecycle callbacks (library not served): keeps AppManager in step and
// fills the shared toolbar (title view "toolbar_title", back view "toolbar_back") of each screen.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppManager mAppManager;

    public ActivityLifecycle(AppManager appManager) {
        this.mAppManager = appManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only records the activity. MVPArms' callbacks also run the activity's delegate here,
        // which sets up its component and EventBus. This stub's BaseActivity does that in its own
        // onCreate.
        mAppManager.addActivity(activity);
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        // Activities set their title in initData, after the layout exists.
        View title = findOwnView(activity, "toolbar_title");
        if (title instanceof TextView) {
            ((TextView) title).setText(activity.getTitle());
        }
        View back = findOwnView(activity, "toolbar_back");
        if (back != null) {
            back.setOnClickListener(v -> activity.finish());
        }
    }

    /** The view of that id in the activity's own layout; views inside a fragment belong to the fragment. */
    private static View findOwnView(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        if (id == 0) {
            return null;
        }
        View view = activity.findViewById(id);
        if (view == null) {
            return null;
        }
        try {
            FragmentManager.findFragment(view);
            return null;
        } catch (IllegalStateException notInFragment) {
            return view;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mAppManager.setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mAppManager.removeActivity(activity);
    }
}
