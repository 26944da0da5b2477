package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.LeaveResponse;

import com.jess.arms.mvp.IView;

/**
 * Leave screen view with its own loading dialog control.
 */
public interface LeaveView extends IView {
    void showLoadingDialog();

    void hideLoadingDialog();

    void showLeave(LeaveResponse data);

    Activity getActivity();
}
