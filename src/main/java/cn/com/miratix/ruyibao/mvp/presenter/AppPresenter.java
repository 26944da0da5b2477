/*
 * Shared base for presenters: one helper wraps model calls so every subclass schedules them alike.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** A presenter whose calls run on the io threads and answer on the main thread while the view lives. */
public class AppPresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {

    public AppPresenter(M model, V rootView) {
        super(model, rootView);
    }

    /**
     * Subscribes on the io pool and delivers on the main thread. bindToLifecycle(mRootView)
     * disposes the stream when the view's lifecycle ends, so no answer reaches a closed screen.
     */
    protected <T> Observable<T> schedule(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
