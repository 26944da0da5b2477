/*
 * Grid adapter for the share dialog. A ShareHolder binds each platform key string into
 * item_share_type, and one layout serves every view type.
 */
package cn.com.miratix.ruyibao.share;

import android.view.View;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ShareAdapter extends DefaultAdapter<String> {



    public ShareAdapter(List<String> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new ShareHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_share_type;
    }
}
