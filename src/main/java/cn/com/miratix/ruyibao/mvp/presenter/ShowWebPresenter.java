/*
 * Carries out the requests a web page makes that need more than the page itself. WeChat binding
 * takes two steps: doGetWechatCode starts ShareSDK authorisation, and its success callback passes
 * the platform's stored user id, token and name to bindWechat, which calls bindAccount and reports
 * the outcome. doSaveBase64FileAndShare decodes a base64 string into a file, then either opens the
 * share dialog with its path or confirms the save. callPhonePermission asks for CALL_PHONE before
 * dialling, and starEvent sends a stat event and ignores the answer. Callbacks that can arrive
 * late check mRootView for null first.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import cn.com.miratix.ruyibao.app.utils.File2Base64;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.AccountModel;
import cn.com.miratix.ruyibao.contract.ShowWebView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;



import java.io.File;
import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The actions a web page asks of ShowWebActivity that need more than the screen: the WeChat binding, saving a
 * base64 file to share it, the phone call, and the page's stat event.
 */
public class ShowWebPresenter extends AppPresenter<AccountModel, ShowWebView> {
    private final RxErrorHandler mErrorHandler;
    private final Application mApplication;

    public ShowWebPresenter(AccountModel model, ShowWebView rootView, RxErrorHandler errorHandler, Application application) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
    }

    /** WeChat authorisation (ShareSDK), then /oauth/bindThirdAccount with the account it gives. */
    public void doGetWechatCode() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                // The authorisation result comes back asynchronously and may arrive after the view
                // has gone. A null mRootView ends the flow here, before any binding.
                if (mRootView == null) {
                    return;
                }
                // The id, token and name come from the platform database that ShareSDK filled
                // during authorisation. The user id is passed to bindWechat as its openId
                // parameter.
                bindWechat(platform.getDb().getUserId(), platform.getDb().getToken(), platform.getDb().getUserName());
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                if (mRootView != null) {
                    mRootView.showError("微信授权失败");
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
                if (mRootView != null) {
                    mRootView.showToast("已取消微信授权");
                }
            }
        });
        wechat.authorize();
    }

    private void bindWechat(String openId, String token, final String nickName) {
        // Only the token and the open id vary; the other arguments are the same on every call.
        schedule(mModel.bindAccount(0, "", token, openId, 1))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("0200".equals(response.getCode())) {
                            // nickName is the WeChat name captured at authorisation and the phone
                            // comes from StatusUtils, so the view can show both sides of the new
                            // link.
                            mRootView.showBindResult(nickName, StatusUtils.getPhone(mApplication));
                        } else {
                            mRootView.showError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Writes the page's base64 file (a picture) under the app's external pictures folder; with share the share
     * picker opens with it, otherwise the user is told where it went.
     */
    public void doSaveBase64FileAndShare(String base64, boolean share) {
        File dir = mRootView.getAppCompatActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The millisecond timestamp in the name, as in share_<millis>.jpg, gives each save its own
        // file, so a later save does not overwrite an earlier one.
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".jpg");
        try {
            // Any decode or write failure shows an error and returns before the share dialog or
            // the saved notice.
            File2Base64.decoderBase64File(base64, file.getAbsolutePath());
        } catch (Exception e) {
            mRootView.showError("图片保存失败");
            return;
        }
        if (share) {
            // Only the local file path is passed; every other share field stays null.
            mRootView.showShareDialog(null, null, null, null, null, file.getAbsolutePath(), null);
        } else {
            mRootView.showToast("图片已保存");
        }
    }

    /** Calls the number once the CALL_PHONE permission is granted. */
    public void callPhonePermission(final String phone) {
        // A null or empty number returns before any permission prompt.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        mRootView.getRxPermissions().request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    // The permission result may arrive after the view has been destroyed.
                    if (mRootView == null) {
                        return;
                    }
                    if (granted) {
                        // ACTION_CALL dials right away instead of opening the dialer, which is why
                        // the CALL_PHONE grant is required first.
                        mRootView.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
                    } else {
                        mRootView.showToast("请开启拨打电话权限");
                    }
                }, Throwable::printStackTrace);
    }

    /** The stat event of an opened page (/stat/event); its answer is not needed. */
    public void starEvent(int eventType, String page, String title, String label, int targetId) {
        schedule(mModel.sendStatEvent(new StartEventRequest(eventType, page, title, label, targetId)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    // Empty because nothing from the answer is used; failures still reach
                    // mErrorHandler through the subscriber.
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }
}
