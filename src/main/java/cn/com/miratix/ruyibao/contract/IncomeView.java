/*
 * Income screen callbacks: render a MyIncomeResponse, handle an item click given its view and
 * position, and expose the host Activity.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.MyIncomeResponse;

import com.jess.arms.mvp.IView;

public interface IncomeView extends IView {
    void onItemClick(View view, int position);

    void showMyIncome(MyIncomeResponse myIncomeResponse);

    Activity getActivity();
}
