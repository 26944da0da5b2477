/*
 * Callbacks for reporting bind outcomes, errors and toasts to the screen, plus accessors for the
 * host AppCompatActivity and an RxPermissions instance.
 */
package cn.com.miratix.ruyibao.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface BindAccountView extends IView {
    void showError(String errorMsg);

    void showToast(String toast);

    void showBindResult(String name, String phone);

    AppCompatActivity getAppCompatActivity();

    RxPermissions getRxPermissions();
}
