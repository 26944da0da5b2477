/*
 * Wires DynamicFragment's view fields to the inflated layout and gives eight of them debounced
 * click listeners that all forward to target.onClick. The constructor looks up each view by id and
 * casts it to the field's type, keeping the clickable views in its own fields. unbind clears the
 * fragment's fields to null, then detaches the listeners through those kept references, and a
 * second unbind throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.AutoPollRecycleView;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.NoNetFrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and used as the marker that the bindings are already gone.
     */
    private DynamicFragment target;

    /**
     * Each view field holds one clickable view, so its listener can still be removed after the
     * fragment's own field has been nulled.
     */
    private View viewTvAiEvaluate;

    private View viewTvCustomStore;

    private View viewTvProduceCompare;

    private View viewTvMyPlanBook;

    private View viewImgMoreStudy;

    private View viewImgMore2;

    private View viewSearchView;

    private View viewTvOrderManager;

    public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the error that findRequiredView or castView
        // raises when the id is missing or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_ai_evaluate, "field 'tv_ai_evaluate' and method 'onClick'");
        target.tv_ai_evaluate = Utils.castView(view, R.id.tv_ai_evaluate, "field 'tv_ai_evaluate'", TextView.class);
        viewTvAiEvaluate = view;
        // A debouncing listener drops rapid repeat taps, so one burst of taps reaches onClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_custom_store, "field 'tv_custom_store' and method 'onClick'");
        target.tv_custom_store = Utils.castView(view, R.id.tv_custom_store, "field 'tv_custom_store'", TextView.class);
        viewTvCustomStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_produce_compare, "field 'tv_produce_compare' and method 'onClick'");
        target.tv_produce_compare = Utils.castView(view, R.id.tv_produce_compare, "field 'tv_produce_compare'", TextView.class);
        viewTvProduceCompare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_plan_book, "field 'tv_my_plan_book' and method 'onClick'");
        target.tv_my_plan_book = Utils.castView(view, R.id.tv_my_plan_book, "field 'tv_my_plan_book'", TextView.class);
        viewTvMyPlanBook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_more_study, "field 'img_more_study' and method 'onClick'");
        target.img_more_study = Utils.castView(view, R.id.img_more_study, "field 'img_more_study'", ImageView.class);
        viewImgMoreStudy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are found and cast in one step and need no kept reference.
        target.ddListView = Utils.findRequiredViewAsType(source, R.id.ddListView, "field 'ddListView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_more_2, "field 'img_more_2' and method 'onClick'");
        target.img_more_2 = Utils.castView(view, R.id.img_more_2, "field 'img_more_2'", ImageView.class);
        viewImgMore2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.postListView = Utils.findRequiredViewAsType(source, R.id.postListView, "field 'postListView'", AutoPollRecycleView.class);
        target.allstudyRecycleView = Utils.findRequiredViewAsType(source, R.id.allstudyRecycleView, "field 'allstudyRecycleView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.searchView, "field 'searchView' and method 'onClick'");
        target.searchView = Utils.castView(view, R.id.searchView, "field 'searchView'", TextView.class);
        viewSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvHintUse = Utils.findRequiredViewAsType(source, R.id.tv_hint_use, "field 'mTvHintUse'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_manager, "field 'mTvOrderManager' and method 'onClick'");
        target.mTvOrderManager = Utils.castView(view, R.id.tv_order_manager, "field 'mTvOrderManager'", TextView.class);
        viewTvOrderManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.noNetFramelayout = Utils.findRequiredViewAsType(source, R.id.noNetFramelayout, "field 'noNetFramelayout'", NoNetFrameLayout.class);
        // mViewNotRead is taken as a plain View, so no cast is needed.
        target.mViewNotRead = Utils.findRequiredView(source, R.id.view_not_read, "field 'mViewNotRead'");
    }

    @Override
    public void unbind() {
        DynamicFragment target = this.target;
        // Nulling target right after this check makes any later call fail here.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are cleared first; the fragment's setPosterAutoPlay checks postListView against
        // null for this reason.
        target.tv_ai_evaluate = null;
        target.tv_custom_store = null;
        target.tv_produce_compare = null;
        target.tv_my_plan_book = null;
        target.img_more_study = null;
        target.ddListView = null;
        target.img_more_2 = null;
        target.postListView = null;
        target.allstudyRecycleView = null;
        target.mRefreshLayout = null;
        target.searchView = null;
        target.mTvHintUse = null;
        target.mTvOrderManager = null;
        target.noNetFramelayout = null;
        target.mViewNotRead = null;

        // Listeners are removed through the kept references, since the fragment's fields are
        // already null.
        viewTvAiEvaluate.setOnClickListener(null);
        viewTvAiEvaluate = null;
        viewTvCustomStore.setOnClickListener(null);
        viewTvCustomStore = null;
        viewTvProduceCompare.setOnClickListener(null);
        viewTvProduceCompare = null;
        viewTvMyPlanBook.setOnClickListener(null);
        viewTvMyPlanBook = null;
        viewImgMoreStudy.setOnClickListener(null);
        viewImgMoreStudy = null;
        viewImgMore2.setOnClickListener(null);
        viewImgMore2 = null;
        viewSearchView.setOnClickListener(null);
        viewSearchView = null;
        viewTvOrderManager.setOnClickListener(null);
        viewTvOrderManager = null;
    }
}
