/*
 * Expands or collapses a renewal-info group when a parent row is tapped. The adapter maps the flat
 * position to a parent index, and that index also selects the entry in renewalInfos whose
 * isExpanable flag mirrors the adapter's state.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import com.jess.arms.widget.swipe.OnItemClickListener;

class RenewalExpandItemListener implements OnItemClickListener {
    final RenewalInfoCheckActivity availableActivity;

    RenewalExpandItemListener(final RenewalInfoCheckActivity availableActivity) {
        this.availableActivity = availableActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Tapping a child row takes the else branch, so only parent rows toggle.
        if (availableActivity.expandableAdapter.isParentItem(position)) {
            int parentPos = availableActivity.expandableAdapter.parentItemPosition(position);
            // Toggle the parent item between expanded and collapsed
            if (availableActivity.expandableAdapter.isExpanded(parentPos)) {
                // The model flag changes and notifyParentChanged is called before the collapse, so
                // the parent row is redrawn with its new state; the expand branch follows the same
                // order.
                availableActivity.renewalInfos.get(parentPos).isExpanable = false;
                availableActivity.expandableAdapter.notifyParentChanged(parentPos);
                availableActivity.expandableAdapter.collapseParent(parentPos);
            } else {
                availableActivity.renewalInfos.get(parentPos).isExpanable = true;
                availableActivity.expandableAdapter.notifyParentChanged(parentPos);
                availableActivity.expandableAdapter.expandParent(parentPos);
            }
        } else {
            availableActivity.expandableAdapter.parentItemPosition(position);
            availableActivity.expandableAdapter.childItemPosition(position);
        }
    }
}
