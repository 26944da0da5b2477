package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;

import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;

import com.jess.arms.base.BaseHolder;

public class BranchColumnsHolder extends BaseHolder<BranchColumnsResponse> {

    public BranchColumnsHolder(View itemView) {
        super(itemView);
    }

    /**
     * Binds nothing; the row shows only what its layout provides.
     */
    @Override
    public void setData(BranchColumnsResponse data, int position) {

    }
}
