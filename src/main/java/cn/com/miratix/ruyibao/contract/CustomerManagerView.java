/*
 * A single render callback that hands the view a CustomerManagerResponse to display.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;

import com.jess.arms.mvp.IView;

public interface CustomerManagerView extends IView {
    void showCustomerManager(CustomerManagerResponse response);
}
