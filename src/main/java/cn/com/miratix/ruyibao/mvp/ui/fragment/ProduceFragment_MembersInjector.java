/*
 * Static setters that write ProduceFragment's four adapter fields: insurance, product, popup type
 * and popup company. Each one copies the given reference straight into the field, so a call must
 * come before the fragment reads that adapter.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets ProduceFragment's four adapters (the same instances ProducesPresenter fills). Each static
 * method assigns one field.
 */
public final class ProduceFragment_MembersInjector {

    public static void injectInsuranceAdapter(ProduceFragment instance, RecyclerView.Adapter adapter) {
        instance.insuranceAdapter = adapter;
    }

    public static void injectProAdapter(ProduceFragment instance, RecyclerView.Adapter adapter) {
        instance.proAdapter = adapter;
    }

    public static void injectPopupTypeAdapter(ProduceFragment instance, RecyclerView.Adapter adapter) {
        instance.popupTypeAdapter = adapter;
    }

    public static void injectPopupCompanyAdapter(ProduceFragment instance, RecyclerView.Adapter adapter) {
        instance.popupCompanyAdapter = adapter;
    }
}
