/*
 * Holder that shows a column entry's icon resource and text label.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;

import com.jess.arms.base.BaseHolder;

public class ToolsManagerHolder extends BaseHolder<ColumnBean> {

    @BindView(R.id.iv_manager_code)
    ImageView ivManagerCode;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * The protected no-argument constructor gives the base holder a null item view.
     */
    protected ToolsManagerHolder() {
        super(null);
    }

    @Override
    public void setData(ColumnBean data, int position) {
        // getResId is passed to setImageResource, so it has to name a drawable resource.
        ivManagerCode.setImageResource(data.getResId());
        tvName.setText(data.getText());
    }
}
