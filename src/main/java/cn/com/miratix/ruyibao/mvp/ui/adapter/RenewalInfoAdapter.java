/*
 * Flattens a list of RenewalInfo groups into RecyclerView rows without storing a flat list. Every
 * lookup walks the groups and counts one row per group, plus its details when isExpanable is set
 * and details is non-null. getItemCount, getItemViewType and onBindViewHolder all go through this
 * walk. Toggling a group's flag therefore shifts every later row, and a notify call is needed
 * afterwards. Parent rows show the title and a collapse or expand label, and child rows show one
 * detail line.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RenewalInfo;

import java.util.List;

/**
 * The renewal check groups as an expandable list: each group (parent) is followed by its detail
 * lines (children) while its isExpanable flag is set. Positions given to the parent and child
 * methods are flat adapter positions; the others take a group index.
 */
public class RenewalInfoAdapter extends RecyclerView.Adapter<RenewalInfoAdapter.LineHolder> {
    private static final int TYPE_PARENT = 1;
    private static final int TYPE_CHILD = 2;
    private final List<RenewalInfo> infos;

    public RenewalInfoAdapter(List<RenewalInfo> infos) {
        this.infos = infos;
    }

    /**
     * Gives zero when the group is collapsed or details is null, so a null details list never
     * reaches the binder.
     */
    private int childCount(int parentPos) {
        RenewalInfo info = infos.get(parentPos);
        return info.isExpanable && info.details != null ? info.details.size() : 0;
    }

    /** Flat position of a group's row. */
    private int flatPosition(int parentPos) {
        // Each earlier group adds its own row plus its shown details. For example, groups with 2
        // and 3 shown details start at flat positions 0 and 3 (0 + 1 + 2).
        int flat = 0;
        for (int i = 0; i < parentPos; i++) {
            flat += 1 + childCount(i);
        }
        return flat;
    }

    /** Group index and child index (-1 for the group's own row) of a flat position. */
    private int[] locate(int position) {
        int flat = 0;
        for (int i = 0; i < infos.size(); i++) {
            int size = 1 + childCount(i);
            // Example with groups of 3 and 4 rows (2 and 3 details): position 4 fails 4 < 3, then
            // passes 4 < 3 + 4, giving group 1 and child 4 - 3 - 1 = 0. Position 3 gives child -1,
            // the group's own row.
            if (position < flat + size) {
                return new int[]{i, position - flat - 1};
            }
            flat += size;
        }
        // Positions past the end give {-1, -1}, so callers must pass positions below
        // getItemCount().
        return new int[]{-1, -1};
    }

    public boolean isParentItem(int position) {
        return locate(position)[1] == -1;
    }

    public int parentItemPosition(int position) {
        return locate(position)[0];
    }

    public int childItemPosition(int position) {
        return locate(position)[1];
    }

    /**
     * This is the same flag childCount reads, so it tells whether the group's details are
     * currently counted as rows.
     */
    public boolean isExpanded(int parentPos) {
        return infos.get(parentPos).isExpanable;
    }

    /**
     * Rebinds only the group's own row, for example to refresh its label. Use it when the number
     * of rows is unchanged.
     */
    public void notifyParentChanged(int parentPos) {
        notifyItemChanged(flatPosition(parentPos));
    }

    /** Shows or hides the group's lines after its flag changed. */
    public void expandParent(int parentPos) {
        // The whole list is rebound so that later rows move by the group's detail count. The flag
        // must already be set when this is called, and no per-row animation happens.
        notifyDataSetChanged();
    }

    public void collapseParent(int parentPos) {
        // Does the same whole-list refresh as expandParent, and isExpanable must already be
        // cleared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Walks every group on each call, so the cost grows with the number of groups.
        int count = 0;
        for (int i = 0; i < infos.size(); i++) {
            count += 1 + childCount(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return isParentItem(position) ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_PARENT ? R.layout.item_renewal_parent : R.layout.item_renewal_child;
        return new LineHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        int[] at = locate(position);
        RenewalInfo info = infos.get(at[0]);
        if (at[1] == -1) {
            holder.tvLine.setText(info.title);
            // The label follows the flag at bind time, so after toggling, the row needs a rebind
            // to change its text.
            holder.tvArrow.setText(info.isExpanable ? "收起" : "展开");
        } else {
            // at[1] is a valid index here, because child rows exist only for expanded groups with
            // non-null details.
            holder.tvLine.setText(info.details.get(at[1]));
        }
    }

    static class LineHolder extends RecyclerView.ViewHolder {
        final TextView tvLine;
        final TextView tvArrow;

        LineHolder(View itemView) {
            super(itemView);
            tvLine = itemView.findViewById(R.id.tv_renewal_line);
            tvArrow = itemView.findViewById(R.id.tv_renewal_arrow);
        }
    }
}
