/*
 * A single render callback that receives the list of NoLifeResponse items to display.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface InsuranceView extends IView {
    void showNoLifeInsurance(List<NoLifeResponse> items);
}
