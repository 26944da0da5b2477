/*
 * Assigns SearchProblemActivity's bound fields from the inflated view tree and attaches the search
 * button's click listener; unbind reverses both.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds SearchProblemActivity's views; tv_search goes to its onClick.
 */
public class SearchProblemActivity_ViewBinding implements Unbinder {
    private SearchProblemActivity target;

    private View searchView;

    public SearchProblemActivity_ViewBinding(SearchProblemActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw when an id is missing or has the wrong type. A layout
        // change that drops one of these views therefore fails at binding time, not later.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        // Kept so that unbind can detach the listener after the activity's fields are nulled.
        searchView = view;
        view.setOnClickListener(new SearchProblemBindingClickListener(this, target));
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
        target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchProblemActivity target = this.target;
        // A second unbind throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvSearch = null;
        target.rvHistory = null;
        target.linearNotResult = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
