/*
 * Renders a ManagerResponse and exposes the host Activity to the presenter that drives this view.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.ManagerResponse;

import com.jess.arms.mvp.IView;

public interface ManagerView extends IView {
    void showManager(ManagerResponse managerResponse);

    Activity getActivity();
}
