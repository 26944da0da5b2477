/*
 * Uses NoLifeAdapter unchanged, so each row shows product name, date and formatted amount.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import java.util.List;

/**
 * Rows of the orders whose service fee is not yet in effect, in the form of NoLifeAdapter.
 */
public class WaitEffectMoneyAdapter extends NoLifeAdapter {

    public WaitEffectMoneyAdapter(List<NoLifeResponse> infos) {
        super(infos);
    }
}
