/*
 * Lists SupportBankCardResponse entries from item_support_bank. Each holder caches its logo and
 * name views. On bind it sets the bank name and asks the app's shared image loader to put the logo
 * URL into the ImageView.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SupportBankCardResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * Rows of the supported banks: logo and name.
 */
public class BankCardListAdapter extends DefaultAdapter<SupportBankCardResponse> {

    public BankCardListAdapter(List<SupportBankCardResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SupportBankCardResponse> getHolder(View v, int viewType) {
        return new BankHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_support_bank;
    }

    /**
     * Views are found once, in the constructor, so every bind reuses the same two references.
     */
    static class BankHolder extends BaseHolder<SupportBankCardResponse> {
        private final ImageView ivLogo;
        private final TextView tvName;

        BankHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_bank_logo);
            tvName = itemView.findViewById(R.id.tv_bank_name);
        }

        @Override
        public void setData(SupportBankCardResponse data, int position) {
            tvName.setText(data.getBankName());
            // The image loader comes from the Arms app component reached through the item view's
            // context, so the app must provide that component. The request names only a URL and a
            // target, with no placeholder or error image set.
            ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader().loadImage(itemView.getContext(),
                    ImageConfigImpl.builder().url(data.getLogo()).imageView(ivLogo).build());
        }
    }
}
