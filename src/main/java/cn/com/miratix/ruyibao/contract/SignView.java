/*
 * Sign screen callbacks: SignResponse is used for both info and result display, errors arrive as a
 * String, and the host Activity is exposed.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.SignResponse;

import com.jess.arms.mvp.IView;

public interface SignView extends IView {
    void showSignInfo(SignResponse response);

    void showSignResult(SignResponse response);

    void showSignError(String err);

    Activity getActivity();
}
