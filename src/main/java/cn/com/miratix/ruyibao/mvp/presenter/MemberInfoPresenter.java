/*
 * Keeps the member's profile in step between server, preferences and screens. getMemberInfo is the
 * single refresh path: it writes nickName, avatar, userphone and realname into the shared
 * preferences, updates the view, then posts the MemberInfo on the "memberinfo" tag. updateNickname
 * and updateAvatar only send the change; on "0200" each calls getMemberInfo, so the stored and
 * posted copy comes back from the server. Failures of the change calls show the server's message
 * or a fixed fallback.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.MemberInfoModel;
import cn.com.miratix.ruyibao.contract.MemberView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.MeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LoginResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;

import com.jess.arms.utils.DataHelper;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 个人信息: loads the member, changes the avatar and the nickname. After a change the member is
 * loaded again, stored in the preferences and posted on "memberinfo" (the me tab refreshes).
 */
public class MemberInfoPresenter extends AppPresenter<MemberInfoModel, MemberView> {
    private final RxErrorHandler mErrorHandler;
    private final Application mApplication;

    public MemberInfoPresenter(MemberInfoModel model, MemberView rootView, RxErrorHandler errorHandler, Application application) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
    }


    public void getMemberInfo() {
        MeRequest request = new MeRequest();
        // Token and account id are read from stored state on each call, so a fresh login is picked
        // up without rebuilding the presenter.
        request.setAccessToken(StatusUtils.getAccessToken(mApplication));
        request.setAccountId(StatusUtils.getAccountId(mApplication));
        schedule(mModel.getMemberInfo(request))
                .subscribe(new ErrorHandleSubscriber<MemberInfo>(mErrorHandler) {
                    @Override
                    public void onNext(MemberInfo memberInfo) {
                        // A non-"0200" code or empty data leaves preferences, view and event
                        // untouched and shows nothing.
                        if (!"0200".equals(memberInfo.getCode()) || memberInfo.getData() == null) {
                            return;
                        }
                        LoginResponse.MemberResponse member = memberInfo.getData();
                        // The preferences are written before the post, so a "memberinfo"
                        // subscriber reading these keys sees the new values.
                        DataHelper.setStringSF(mApplication, "nickName", member.getNickName());
                        DataHelper.setStringSF(mApplication, "avatar", member.getAvatar());
                        DataHelper.setStringSF(mApplication, "userphone", member.getMobile());
                        DataHelper.setStringSF(mApplication, "realname", member.getRealName());
                        mRootView.showMemberInfo(memberInfo);
                        EventBus.getDefault().post(memberInfo, "memberinfo");
                    }
                });
    }

    public void updateNickname(String nickname) {
        schedule(mModel.updateNickname(nickname))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("0200".equals(response.getCode())) {
                            // The new name is stored and shown at once. getMemberInfo then
                            // overwrites it with whatever the server returns.
                            DataHelper.setStringSF(mApplication, "nickName", nickname);
                            mRootView.showNickname(nickname);
                            getMemberInfo();
                        } else {
                            mRootView.showMessage(response.getMsg() == null ? "修改失败" : response.getMsg());
                        }
                    }
                });
    }

    public void updateAvatar(Bitmap bitmap) {
        // encodeBitmap runs on the calling thread when updateAvatar is called, before anything is
        // scheduled; only the upload itself goes through schedule.
        schedule(mModel.updateAvatar(mModel.encodeBitmap(bitmap)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("0200".equals(response.getCode())) {
                            getMemberInfo();
                        } else {
                            mRootView.showMessage(response.getMsg() == null ? "上传失败" : response.getMsg());
                        }
                    }
                });
    }
}
