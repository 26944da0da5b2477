/*
 * Renders ManagerData entries as tabs from item_manager_tab. Each row shows the manager's name,
 * and its selected state follows isCheck.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.ManagerData;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * The manager tabs of the commission screen; the checked one is selected.
 */
public class ManagerAdapter extends DefaultAdapter<ManagerData> {

    public ManagerAdapter(List<ManagerData> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ManagerData> getHolder(View v, int viewType) {
        return new BaseHolder<ManagerData>(v) {
            @Override
            public void setData(ManagerData data, int position) {
                // The holder is anonymous and caches nothing, so the name view is looked up on
                // each bind.
                TextView name = itemView.findViewById(R.id.tv_manager_name);
                name.setText(data.getName());
                // Setting selected lets state-list resources in the layout restyle the tab. The
                // caller must update isCheck and refresh the rows for a change to show.
                name.setSelected(data.isCheck());
            }
        };
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_manager_tab;
    }
}
