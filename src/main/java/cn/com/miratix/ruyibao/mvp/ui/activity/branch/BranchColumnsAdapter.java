/*
 * Feeds branch column entries into a recycler list whose final position is rendered as a footer.
 * getItemViewType marks the last position with footerType, and both getLayoutId and getHolder
 * branch on that same value, so the footer layout is always paired with FooterHolder. Every other
 * position uses the column layout with BranchColumnsHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.BranchColumnsHolder;
import cn.com.miratix.ruyibao.mvp.ui.holder.FooterHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class BranchColumnsAdapter extends DefaultAdapter<BranchColumnsResponse> {
    /**
     * The two view-type codes only need to differ from each other. getHolder, getItemViewType and
     * getLayoutId must all compare against these same fields.
     */
    private int footerType = 1;
    private int itemType = 2;

    public BranchColumnsAdapter(List<BranchColumnsResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<BranchColumnsResponse> getHolder(View v, int viewType) {
        if (viewType == footerType) {
            return new FooterHolder(v);
        }
        return new BranchColumnsHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一项作为底部视图
        if (position == getItemCount() - 1) {
            // If getItemCount() is 5, position 4 returns footerType, so the last entry in the list
            // is shown by the footer layout rather than as a column.
            return footerType;
        } else {
            return itemType;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == footerType) {
            return R.layout.footer;
        }
        return R.layout.item_branch_columns;
    }
}
