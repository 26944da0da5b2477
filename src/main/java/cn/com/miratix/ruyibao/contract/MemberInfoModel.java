/*
 * Declares member reads and profile updates as RxJava Observables. encodeBitmap is the only member
 * that returns a plain value, a String built from a Bitmap. updateAvatar takes its avatar as a
 * String named base64.
 */
package cn.com.miratix.ruyibao.contract;

import android.graphics.Bitmap;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.MeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface MemberInfoModel extends IModel {
    Observable<MemberInfo> getMemberInfo(MeRequest request);

    /**
     * The element type is Object, so each entry has to be cast before use.
     */
    Observable<BaseResponse<List<Object>>> getMemberList();

    String encodeBitmap(Bitmap originBitmap);

    Observable<BaseResponse> updateAvatar(String base64);

    Observable<BaseResponse> updatePhone(String phone);

    Observable<BaseResponse> updateNickname(String nickname);
}
