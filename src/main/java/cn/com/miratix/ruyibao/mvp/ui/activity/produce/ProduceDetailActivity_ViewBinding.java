/*
 * Wires ProduceDetailActivity's four view fields and four tap targets from a root view; unbind
 * undoes every field and listener it set. Collect and insure use the named listener classes, while
 * clause and compare use anonymous ones. All are ButterKnife debouncing listeners that forward to
 * the activity's single onClick, which switches on the view id.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.produce;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds ProduceDetailActivity's views and routes the taps of 收藏, 投保, 条款 and 对比 to its
 * onClick.
 */
public class ProduceDetailActivity_ViewBinding implements Unbinder {
    private ProduceDetailActivity target;
    private View collectView;
    private View insureView;
    private View clauseView;
    private View compareView;

    public ProduceDetailActivity_ViewBinding(ProduceDetailActivity target) {
        // With no root given, the activity's window decor view is searched, so the content view
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can capture it.
     */
    public ProduceDetailActivity_ViewBinding(final ProduceDetailActivity target, View source) {
        this.target = target;
        target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'tvProductDesc'", TextView.class);
        // tv_collect is both a field and a tap target, so one lookup feeds the cast field and the
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
        target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        collectView = view;
        view.setOnClickListener(new ProduceDetailCollectClickListener(this, target));
        // Insure, clause and compare have no fields. Their views are kept only so unbind can
        // remove their listeners.
        insureView = Utils.findRequiredView(source, R.id.tv_insure, "method 'onClick'");
        insureView.setOnClickListener(new ProduceDetailInsureClickListener(this, target));
        clauseView = Utils.findRequiredView(source, R.id.tv_pro_clause, "method 'onClick'");
        // Debouncing drops a tap that arrives before the previous one's re-enable has run, so a
        // quick double tap does not call onClick twice.
        clauseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        compareView = Utils.findRequiredView(source, R.id.tv_pro_compare, "method 'onClick'");
        compareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProduceDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind fail fast.
        this.target = null;
        target.ivProductImg = null;
        target.tvProductName = null;
        target.tvProductDesc = null;
        target.tvCollect = null;
        collectView.setOnClickListener(null);
        collectView = null;
        insureView.setOnClickListener(null);
        insureView = null;
        clauseView.setOnClickListener(null);
        clauseView = null;
        compareView.setOnClickListener(null);
        compareView = null;
    }
}
