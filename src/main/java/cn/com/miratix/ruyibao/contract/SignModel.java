/*
 * Declares sign calls: two reads that return SignResponse directly and a parameterless signIn. Two
 * submissions each take signToWho and signType; one adds insurance and plan codes, the other adds
 * signer name, phone and address.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SignResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface SignModel extends IModel {
    Observable<SignResponse> getSignInfo();

    Observable<SignResponse> getSignRecord();

    Observable<BaseResponse> signIn();

    Observable<BaseResponse> submitSign(int signToWho, int signType, int platInsuranceTypeCode, String planCode);

    Observable<BaseResponse> submitSignDetail(int signToWho, String signerName, String signerPhone, String detailAddress, int signType);
}
