/*
 * Binds the product fragment's views: the constructor looks up each required view in the source
 * layout, casts it, stores it in the fragment's field and gives the clickable ones debounced
 * listeners that call the fragment's onClick. The clickable views are also kept in private fields
 * so that unbind can detach their listeners. unbind clears every bound field and can run once; a
 * second call throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProduceFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which then treats a null target as already unbound.
     */
    private ProduceFragment target;

    /**
     * The clickable views are held here only so that unbind can remove their listeners.
     */
    private View other_insurance;

    private View select;

    private View za_insurance;

    private View title_click;
    private View search_view;
    private View tv_age_scope_1;
    private View tv_age_scope_2;
    private View tv_age_scope_3;

    /**
     * findRequiredView throws IllegalStateException, with the given description, when the id is
     * missing from the source layout, and castView fails the same way if the view has a different
     * type.
     */
    public ProduceFragment_ViewBinding(final ProduceFragment target, View source) {
        this.target = target;
        View view;
        // 初始化年龄范围选择器
        view = Utils.findRequiredView(source, R.id.tv_ages_scope_1, "field 'tvAgesScope1' and method 'onClick'");
        target.tvAgesScope1 = Utils.castView(view, R.id.tv_ages_scope_1, "field 'tvAgesScope1'", TextView.class);
        tv_age_scope_1 = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread
        // re-enables clicks, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ages_scope_2, "field 'tvAgesScope2' and method 'onClick'");
        target.tvAgesScope2 = Utils.castView(view, R.id.tv_ages_scope_2, "field 'tvAgesScope2'", TextView.class);
        tv_age_scope_2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_ages_scope_3, "field 'tvAgesScope3' and method 'onClick'");
        target.tvAgesScope3 = Utils.castView(view, R.id.tv_ages_scope_3, "field 'tvAgesScope3'", TextView.class);
        tv_age_scope_3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onClick'");
        target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        select = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Non-clickable views use findRequiredViewAsType, which combines the lookup and the cast.
        target.mInsuranceListView = Utils.findRequiredViewAsType(source, R.id.insuranceListView, "field 'mInsuranceListView'", RecyclerView.class);
        target.mProRecycleView = Utils.findRequiredViewAsType(source, R.id.proRecycleView, "field 'mProRecycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_right_click, "field 'mIvTitleRightClick' and method 'onClick'");
        target.mIvTitleRightClick = Utils.castView(view, R.id.iv_title_right_click, "field 'mIvTitleRightClick'", ImageView.class);
        title_click = view;
        // The title button forwards to onClick like the others, although onClick has no case for
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.searchView, "field 'tvSearchView' and method 'onClick'");
        target.tvSearchView = Utils.castView(view, R.id.searchView, "field 'tvSearchView'", TextView.class);
        search_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        
        // The filter bar, car-insurance section, age row and refresh layout are bound without
        // listeners because their visibility is driven from code.
        target.relativeSelect = Utils.findRequiredViewAsType(source, R.id.relative_select, "field 'relativeSelect'", RelativeLayout.class);
        target.mLLCarInsurance = Utils.findRequiredViewAsType(source, R.id.linear_car_insurance, "field 'mLLCarInsurance'", LinearLayout.class);
        target.mLLAgeScope = Utils.findRequiredViewAsType(source, R.id.linear_age_scope, "field 'mLLAgeScope'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_za_insurance, "field 'mIvzaInsurance' and method 'onClick'");
        target.mIvzaInsurance = Utils.castView(view, R.id.iv_za_insurance, "field 'mIvzaInsurance'", ImageView.class);
        za_insurance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_other_insurance, "field 'mIvOtherInsurance' and method 'onClick'");
        target.mIvOtherInsurance = Utils.castView(view, R.id.iv_other_insurance, "field 'mIvOtherInsurance'", ImageView.class);
        other_insurance = view;

        // The last listener, for the other-insurance button, follows the same forward-to-onClick
        // pattern.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and then cleared, so a repeated unbind fails on the null
        // check instead of touching cleared views.
        ProduceFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clearing the fragment's fields lets the views be released after the fragment's view is
        // destroyed.
        target.tvAgesScope1 = null;
        target.tvAgesScope2 = null;
        target.tvAgesScope3 = null;
        target.ivSelect = null;
        target.mInsuranceListView = null;
        target.mProRecycleView = null;
        target.mIvTitleRightClick = null;
        target.tvSearchView = null;
        target.relativeSelect = null;
        target.mLLCarInsurance = null;
        target.mLLAgeScope = null;
        target.mRefreshLayout = null;
        target.mIvzaInsurance = null;
        target.mIvOtherInsurance = null;

        // The anonymous listeners capture the fragment, so they are removed so the views stop
        // holding a reference to it.
        tv_age_scope_1.setOnClickListener(null);
        tv_age_scope_1 = null;
        tv_age_scope_2.setOnClickListener(null);
        tv_age_scope_2 = null;
        tv_age_scope_3.setOnClickListener(null);
        tv_age_scope_3 = null;

        select.setOnClickListener(null);
        select = null;
        title_click.setOnClickListener(null);
        title_click = null;
        search_view.setOnClickListener(null);
        search_view = null;
        za_insurance.setOnClickListener(null);
        za_insurance = null;
        other_insurance.setOnClickListener(null);
        other_insurance = null;
    }
}
