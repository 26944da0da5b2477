// Small replacement of MVPArms' RxLifecycleUtils (library not served): ends a stream when its view is destroyed.
package com.jess.arms.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.subjects.BehaviorSubject;

public final class RxLifecycleUtils {
    private static final Map<Lifecycle, BehaviorSubject<Lifecycle.Event>> EVENTS = new WeakHashMap<>();

    private RxLifecycleUtils() {
    }

    /** The view must be a LifecycleOwner (an Activity or Fragment); the stream completes on its ON_DESTROY. */
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        Preconditions.checkNotNull(view, "view == null");
        // Needs only a LifecycleOwner and always ends at ON_DESTROY; MVPArms requires its
        // Lifecycleable views, ends at the event matching the subscribe point and throws
        // IllegalArgumentException otherwise.
        Preconditions.checkState(view instanceof LifecycleOwner, "view isn't a LifecycleOwner");
        return RxLifecycle.bindUntilEvent(events(((LifecycleOwner) view).getLifecycle()), Lifecycle.Event.ON_DESTROY);
    }

    private static synchronized BehaviorSubject<Lifecycle.Event> events(Lifecycle lifecycle) {
        BehaviorSubject<Lifecycle.Event> subject = EVENTS.get(lifecycle);
        if (subject == null) {
            final BehaviorSubject<Lifecycle.Event> created = BehaviorSubject.create();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                created.onNext(Lifecycle.Event.ON_DESTROY);
            } else {
                lifecycle.addObserver((LifecycleEventObserver) (source, event) -> created.onNext(event));
            }
            EVENTS.put(lifecycle, created);
            subject = created;
        }
        return subject;
    }
}
