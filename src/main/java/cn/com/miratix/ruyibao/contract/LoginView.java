package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IView;

/**
 * The screens of LoginPresenter: login, password recovery and phone linking.
 */
public interface LoginView extends IView {
    /** The phone number the SMS code goes to. */
    String getPhone();

    /** The SMS code is on its way: start the countdown of the code button. */
    void startCountDown();

    /** Signed in (or the password recovered): close the screen. */
    void onSuccess();

    /** A WeChat account with no linked phone: link one (AssociatedPhoneActivity). */
    default void toLinkPhone(String openId) {
    }
}
