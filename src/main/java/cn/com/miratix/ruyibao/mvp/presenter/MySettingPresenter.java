/*
 * Runs the settings screens' server calls: SMS code, password, phone, third-party authorisations,
 * push switches, logout and a statistics event. Most calls go through call(), which subscribes an
 * Answer. Answer splits each reply into onSuccess for "0200", onLoginRequired for "0401", and the
 * server message otherwise. logout and starEvent subscribe directly because they ignore the code.
 * Unbinding reloads the authorisation list, and a changed phone is also written to the "userphone"
 * preference that MemberInfoPresenter fills.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.AccountModel;
import cn.com.miratix.ruyibao.contract.SettingsView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.request.LoginRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.NotifyCationResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PushMsgSettingInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SmsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;
import cn.com.miratix.ruyibao.push.JpushUtils;

import com.jess.arms.utils.DataHelper;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * Settings and their screens: logout, change password or phone, third-party authorisations and
 * push switches.
 */
public class MySettingPresenter extends AppPresenter<AccountModel, SettingsView> {
    private final RxErrorHandler mErrorHandler;
    private final Application mApplication;

    public MySettingPresenter(AccountModel model, SettingsView rootView, RxErrorHandler errorHandler, Application application) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
    }

    /** Answers of a call: onSuccess on "0200", else the message (or the login screen on an expired session). */
    private abstract class Answer<T extends BaseResponse> extends ErrorHandleSubscriber<T> {
        Answer() {
            super(mErrorHandler);
        }

        abstract void onSuccess(T response);

        @Override
        public void onNext(T response) {
            if ("0200".equals(response.getCode())) {
                onSuccess(response);
            } else if ("0401".equals(response.getCode())) {
                mRootView.onLoginRequired();
            } else {
                mRootView.showMessage(response.getMsg());
            }
        }
    }

    /**
     * Ties the answer's type to the observable's element type, so onSuccess receives the concrete
     * response class without a cast.
     */
    private <T extends BaseResponse> void call(Observable<T> observable, Answer<T> answer) {
        schedule(observable)
                .subscribe(answer);
    }

    /** Ends the session here whatever the server answers: preferences, push alias, logged-out events, home tab. */
    public void logout() {
        // The clean-up runs only in onNext. A request that fails before any reply goes to
        // mErrorHandler, and the local session stays as it was.
        schedule(mModel.logout())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Stored state and the push alias are reset before the events are posted.
                        // The "msgcount" and "notReadMsgCount" listeners receive zero counts, and
                        // "nativeJump" is told to go home.
                        StatusUtils.clearCache(mApplication);
                        JpushUtils.INSTANCE.setAlias(mApplication, "");
                        DataHelper.setBooleanSF(mApplication, "isSetPush", false);
                        EventBus.getDefault().post(new NativeJump("loginout"), "loginOut");
                        EventBus.getDefault().post(new NotifyCationResponse(0), "msgcount");
                        EventBus.getDefault().post(new NotifyCationResponse(0), "notReadMsgCount");
                        EventBus.getDefault().post(new NativeJump("home"), "nativeJump");
                        mRootView.onLogoutSuccess();
                    }
                });
    }

    public void sendSms(String phone, int smsType, String ticket, String randstr) {
        LoginRequest request = new LoginRequest();
        request.setMobile(phone);
        request.setSmsType(smsType);
        request.setTicket(ticket);
        request.setRandstr(randstr);
        // ticket and randstr are passed through unchanged in the request. The countdown starts
        // only after a "0200" reply.
        call(mModel.sendSms(request), new Answer<SmsResponse>() {
            @Override
            void onSuccess(SmsResponse response) {
                mRootView.showMessage("验证码已发送");
                mRootView.startCountDown();
            }
        });
    }

    public void modifyPassword(String code, String newPassword) {
        call(mModel.modifyPassword(code, newPassword), new Answer<SmsResponse>() {
            @Override
            void onSuccess(SmsResponse response) {
                mRootView.showMessage("密码修改成功");
                mRootView.onChangeSuccess();
            }
        });
    }

    public void changeMobile(final String mobile, String code) {
        call(mModel.changeMobile(mobile, code), new Answer<BaseResponse>() {
            @Override
            void onSuccess(BaseResponse response) {
                // Writes the same "userphone" key that getMemberInfo fills, so the new number is
                // visible before the profile is loaded again.
                DataHelper.setStringSF(mApplication, "userphone", mobile);
                mRootView.showMessage("手机号修改成功");
                mRootView.onChangeSuccess();
            }
        });
    }

    public void getThreeAuthorizations() {
        call(mModel.getThreeAuthorizations(), new Answer<BaseResponse<List<ThreeAuthorizationInfo>>>() {
            @Override
            void onSuccess(BaseResponse<List<ThreeAuthorizationInfo>> response) {
                mRootView.showThreeAuthList(response.getData());
            }
        });
    }

    /** Unbinds the authorisation of that oauthId (ThreeAuthUnbindDialogListener passes the id), then reloads the list. */
    public void unBindThreeAuthWx(int oauthId) {
        call(mModel.unbindThirdAccount(oauthId), new Answer<BaseResponse>() {
            @Override
            void onSuccess(BaseResponse response) {
                mRootView.showMessage("解绑成功");
                // The list is always fetched again after an unbind, not edited locally.
                getThreeAuthorizations();
            }
        });
    }

    public void getPushSettings() {
        call(mModel.getPushSettings(), new Answer<BaseResponse<PushMsgSettingInfo>>() {
            @Override
            void onSuccess(BaseResponse<PushMsgSettingInfo> response) {
                // Hands the whole response to the view, not just its data.
                mRootView.showPushSettings(response);
            }
        });
    }

    /** Saves both switches (1 on, 0 off), then the view shows what is now stored. */
    public void saveMsgPushSettingInfo(int systemPush, int teamPush) {
        call(mModel.updatePushSetting(systemPush, teamPush), new Answer<BaseResponse>() {
            @Override
            void onSuccess(BaseResponse response) {
                // The view is told to refresh; the switch values are not passed back here.
                mRootView.refreshPushSettings();
            }
        });
    }

    /** Statistics event (/stat/event); its answer is not used. */
    public void starEvent(int eventType, String page, String title, String label, int targetId) {
        schedule(mModel.sendStatEvent(new StartEventRequest(eventType, page, title, label, targetId)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }
}
