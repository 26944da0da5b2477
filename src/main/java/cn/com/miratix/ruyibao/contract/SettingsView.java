package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PushMsgSettingInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface SettingsView extends IView {
    /**
     * Gets the whole BaseResponse envelope, not just PushMsgSettingInfo.
     */
    void showPushSettings(BaseResponse<PushMsgSettingInfo> pushSettingResponse);

    Activity getActivity();

    void onLogoutSuccess();

    void onLoginRequired();

    void refreshPushSettings();

    /**
     * Takes the same List type that AccountModel.getThreeAuthorizations wraps in BaseResponse.
     */
    void showThreeAuthList(List<ThreeAuthorizationInfo> list);

    /** The SMS code is on its way (ChangePassWordActivity). */
    default void startCountDown() {
    }

    /** The password or the phone was changed (ChangePassWordActivity). */
    default void onChangeSuccess() {
    }
}
