package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.LoginModel;
import cn.com.miratix.ruyibao.contract.LoginView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.request.LoginRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LoginResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SmsResponse;
import cn.com.miratix.ruyibao.push.JpushUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;

import io.reactivex.Observable;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * Sign-in (password, SMS code, WeChat), the SMS code, password recovery and phone linking. A
 * sign-in stores the session in the preferences the app reads, sets the push alias and posts
 * NativeJump "loginIn" on tag "loginOut".
 */
public class LoginPresenter extends AppPresenter<LoginModel, LoginView> {
    /** Code of /oauth/login for a WeChat account with no linked phone. */
    static final String CODE_LINK_PHONE = "0403";

    private final RxErrorHandler mErrorHandler;
    private final Application mApplication;
    private final Gson mGson;

    public LoginPresenter(LoginModel model, LoginView rootView, RxErrorHandler errorHandler, Application application, Gson gson) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mGson = gson;
    }

    public void login(String phone, String password) {
        LoginRequest request = new LoginRequest();
        request.setMobile(phone);
        request.setPassword(password);
        signIn(mModel.login(request), null);
    }

    public void loginWithSms(String phone, String code) {
        LoginRequest request = new LoginRequest();
        request.setMobile(phone);
        request.setCaptcha(code);
        signIn(mModel.loginWithSms(request), null);
    }

    /** Links the phone to the WeChat account (openId) and signs in. */
    public void linkMobile(String phone, String code, String openId) {
        LoginRequest request = new LoginRequest();
        request.setMobile(phone);
        request.setCaptcha(code);
        request.setOpenId(openId);
        signIn(mModel.linkMobile(request), null);
    }

    /** WeChat authorisation (ShareSDK), then sign-in with that account or, with no phone linked, toLinkPhone. */
    public void wechatLogin() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                if (mRootView == null) {
                    return;
                }
                LoginRequest request = new LoginRequest();
                request.setOpenId(platform.getDb().getUserId());
                signIn(mModel.login(request), platform.getDb().getUserId());
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                if (mRootView != null) {
                    mRootView.showMessage("微信授权失败");
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
                if (mRootView != null) {
                    mRootView.showMessage("已取消微信授权");
                }
            }
        });
        wechat.authorize();
    }

    /** The SMS code to the view's phone; type is the reason (1 login, 3 password recovery). */
    public void sendSms(int type, String ticket, String randstr) {
        LoginRequest request = new LoginRequest();
        request.setMobile(mRootView.getPhone());
        request.setSmsType(type);
        request.setTicket(ticket);
        request.setRandstr(randstr);
        schedule(mModel.sendSms(request))
                .subscribe(new ErrorHandleSubscriber<SmsResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SmsResponse response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.showMessage("验证码已发送");
                            mRootView.startCountDown();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void recoverPassword(String phone, String code, String password) {
        LoginRequest request = new LoginRequest();
        request.setMobile(phone);
        request.setCaptcha(code);
        request.setPassword(password);
        schedule(mModel.recoverPassword(request))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.showMessage("密码已重置，请用新密码登录");
                            mRootView.onSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    private void signIn(Observable<LoginResponse> call, final String openId) {
        schedule(call)
                .subscribe(new ErrorHandleSubscriber<LoginResponse>(mErrorHandler) {
                    @Override
                    public void onNext(LoginResponse response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            saveSession(response.getData());
                            mRootView.showMessage("登录成功");
                            mRootView.onSuccess();
                        } else if (openId != null && CODE_LINK_PHONE.equals(response.getCode())) {
                            mRootView.toLinkPhone(openId);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /** The session as its readers expect it (StatusUtils, DataHelper readers, ShowWeb's "member"). */
    private void saveSession(LoginResponse.MemberResponse member) {
        DataHelper.setStringSF(mApplication, "accessToken", member.getAccessToken());
        DataHelper.setStringSF(mApplication, "accountId", member.getAccountId());
        DataHelper.setStringSF(mApplication, "refreshToken", member.getRefreshToken());
        DataHelper.setStringSF(mApplication, "member", mGson.toJson(member));
        DataHelper.setStringSF(mApplication, "memberStatus", member.getMemberStatus());
        DataHelper.setStringSF(mApplication, "rankStatus", member.getRankStatus());
        DataHelper.setStringSF(mApplication, "nickName", member.getNickName());
        DataHelper.setStringSF(mApplication, "avatar", member.getAvatar());
        DataHelper.setStringSF(mApplication, "userphone", member.getMobile());
        DataHelper.setStringSF(mApplication, "realname", member.getRealName());
        DataHelper.setStringSF(mApplication, "busiOrg", member.getBusiOrg());
        DataHelper.setStringSF(mApplication, "qrcode", member.getQrcode());
        DataHelper.setStringSF(mApplication, "isIssueCertificate", member.getIsIssueCertificate());
        DataHelper.setStringSF(mApplication, "isChangeServerArea", member.getIsChangeServerArea());
        DataHelper.setStringSF(mApplication, "signContract", member.getSignContract());
        DataHelper.setStringSF(mApplication, "areaname", member.getAreaname());
        DataHelper.setIntegerSF(mApplication, "sex", member.getSex());
        DataHelper.setIntegerSF(mApplication, "registerDuration", member.getRegisterDuration());
        DataHelper.setIntegerSF(mApplication, "openAiFlag", member.getOpenAiFlag());
        JpushUtils.INSTANCE.setAlias(mApplication, member.getAccountId());
        DataHelper.setBooleanSF(mApplication, "isSetPush", true);
        EventBus.getDefault().post(new NativeJump("loginIn"), "loginOut");
    }
}
