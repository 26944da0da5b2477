/*
 * Fills the package-private fields of ProducesPresenter for DaggerProduceComponent, pairing each
 * shared list with the adapter that renders it. The menu, second-level and company adapters also
 * get a ProduceItemClickListener tagged 0, 2 or 3, so their row taps reach
 * ProducesPresenter.onItemClick; the product adapter gets no listener here. All these methods must
 * run before the presenter makes a request, because its callbacks read these fields directly.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of ProducesPresenter that DaggerProduceComponent supplies. Each list goes with the
 * adapter that shows it; the adapter's row taps go to the presenter.
 */
public final class ProducesPresenter_MembersInjector {

    public static void injectMErrorHandler(ProducesPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(ProducesPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectOneLevMenus(ProducesPresenter instance, List<LevMenusResponse> list, DefaultAdapter<LevMenusResponse> adapter) {
        instance.mOneLevMenus = list;
        instance.mOneLevAdapter = listen(instance, adapter, 0);
    }

    /**
     * A plain RecyclerView.Adapter is enough here, since no click listener is attached to it.
     */
    public static void injectProduces(ProducesPresenter instance, List<ProduceResponse.ContentResponse> list, RecyclerView.Adapter adapter) {
        instance.mProduceList = list;
        instance.mProduceAdapter = adapter;
    }

    public static void injectTwoLevMenus(ProducesPresenter instance, List<LevMenusResponse> list, DefaultAdapter<LevMenusResponse> adapter) {
        instance.mTwoLevMenus = list;
        instance.mTwoLevAdapter = listen(instance, adapter, 2);
    }

    public static void injectCompanies(ProducesPresenter instance, List<LevMenusResponse> list, DefaultAdapter<LevMenusResponse> adapter) {
        instance.mCompanies = list;
        instance.mCompanyAdapter = listen(instance, adapter, 3);
    }

    private static RecyclerView.Adapter listen(ProducesPresenter instance, DefaultAdapter<?> adapter, int kind) {
        // The kind tag is what onItemClick switches on, so each adapter must be paired with the
        // tag of its list; the same adapter is returned so the caller can store it in one step.
        adapter.setOnItemClickListener(new ProduceItemClickListener(instance, kind));
        return adapter;
    }
}
