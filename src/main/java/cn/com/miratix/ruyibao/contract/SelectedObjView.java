/*
 * A single render callback that receives a SelectedObjResponse to display.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.SelectedObjResponse;

import com.jess.arms.mvp.IView;

public interface SelectedObjView extends IView {
    void showSelectedObj(SelectedObjResponse selectedObjResponse);
}
