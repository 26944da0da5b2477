/*
 * Flattens a list of parents, each with optional children in values, into one run of rows. A
 * parent takes one row, and it is followed by its children only while isExpanded is set. locate
 * maps a flat position to {parent index, child index or -1}, and adapterPosition goes the other
 * way. getItemCount, getItemViewType and onBindViewHolder all walk the list in this way. The
 * caller flips isExpanded and then calls expandParent or collapseParent to redraw.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.CustomLifeInsuranceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The commission detail as an expandable list: a row per parent, followed by its children while the
 * parent's isExpanded is set. Adapter positions map back to parent and child indexes.
 */
public class CustomLifeInsuranceAdapter extends RecyclerView.Adapter<CustomLifeInsuranceAdapter.RowHolder> {
    private static final int TYPE_PARENT = 1;
    private static final int TYPE_CHILD = 2;

    private final LayoutInflater inflater;
    /**
     * Starts empty. setData replaces it with the caller's list by reference, and a null list makes
     * getItemCount and locate throw.
     */
    private List<CustomLifeInsuranceInfo> data = new ArrayList<>();

    public CustomLifeInsuranceAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Refreshes everything at once, because any parent's expansion changes which flat position
     * belongs to which row.
     */
    public void setData(List<CustomLifeInsuranceInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * A collapsed parent, or one with null values, contributes no child rows. This keeps locate,
     * adapterPosition and getItemCount in agreement.
     */
    private static int childCount(CustomLifeInsuranceInfo parent) {
        return parent.isExpanded && parent.values != null ? parent.values.size() : 0;
    }

    /** {parent index, child index or -1} of an adapter position. */
    private int[] locate(int adapterPosition) {
        int position = adapterPosition;
        for (int p = 0; p < data.size(); p++) {
            if (position == 0) {
                return new int[]{p, -1};
            }
            // This step accounts for the parent's own row before the children are checked.
            position--;
            int children = childCount(data.get(p));
            if (position < children) {
                return new int[]{p, position};
            }
            position -= children;
        }
        // Reached only when the position is past the last row, for example 4 in the two-parent
        // example above.
        throw new IndexOutOfBoundsException("position " + adapterPosition);
    }

    public boolean isParentItem(int adapterPosition) {
        // A child index of -1 marks the row as a parent.
        return locate(adapterPosition)[1] == -1;
    }

    public int parentItemPosition(int adapterPosition) {
        return locate(adapterPosition)[0];
    }

    public int childItemPosition(int adapterPosition) {
        return locate(adapterPosition)[1];
    }

    public boolean isExpanded(int parentPosition) {
        return data.get(parentPosition).isExpanded;
    }

    /**
     * Sums one row per earlier parent plus its visible children. In the A/B example, parent 1
     * starts at 0 + (1 + 2) = 3.
     */
    private int adapterPosition(int parentPosition) {
        int position = 0;
        for (int p = 0; p < parentPosition; p++) {
            position += 1 + childCount(data.get(p));
        }
        return position;
    }

    /**
     * Redraws only the parent's own row, not its children. It suits changes that leave the number
     * of rows unchanged.
     */
    public void notifyParentChanged(int parentPosition) {
        notifyItemChanged(adapterPosition(parentPosition));
    }

    /** Call after setting the parent's isExpanded. */
    public void expandParent(int parentPosition) {
        notifyDataSetChanged();
    }

    /** Call after clearing the parent's isExpanded. */
    public void collapseParent(int parentPosition) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The total must match what locate can resolve. Otherwise RecyclerView would ask for
        // positions that locate rejects.
        int count = 0;
        for (CustomLifeInsuranceInfo parent : data) {
            count += 1 + childCount(parent);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Parents and children use different layouts, so RecyclerView keeps separate pools and
        // never binds a child into a parent row.
        return isParentItem(position) ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(inflater.inflate(viewType == TYPE_PARENT ? R.layout.item_life_insurance_parent
                : R.layout.item_life_insurance_child, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // at[0] is the parent index and at[1] is the child index, or -1 when the row is the parent
        // itself.
        int[] at = locate(position);
        CustomLifeInsuranceInfo parent = data.get(at[0]);
        if (at[1] == -1) {
            holder.tvTitle.setText(parent.title);
            holder.tvAmount.setText(UIUtils.conversionStr(UIUtils.dataFormat(parent.amount)));
            // The divider is hidden when the parent's isLast is set. Only parent rows touch the
            // divider, and child binds leave it alone.
            holder.divider.setVisibility(parent.isLast ? View.GONE : View.VISIBLE);
        } else {
            // This branch runs only for expanded parents with non-null values, because childCount
            // gives zero otherwise.
            CustomLifeInsuranceInfo.ChildInfo child = parent.values.get(at[1]);
            holder.tvTitle.setText(child.title);
            holder.tvAmount.setText(UIUtils.conversionStr(UIUtils.dataFormat(child.amount)));
        }
    }

    /**
     * One holder type serves both layouts. Each must contain tv_title and tv_amount, and parent
     * rows also need view_divider.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvAmount;
        final View divider;

        RowHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            divider = itemView.findViewById(R.id.view_divider);
        }
    }
}
