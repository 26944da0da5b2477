/*
 * Declares a medal read selected by an int typeCode, which returns a typed BaseMedalResponse
 * envelope. A parameterless reward claim returns a raw BaseResponse with no typed payload.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MedalModel extends IModel {
    Observable<BaseResponse<BaseMedalResponse>> getMedal(int typeCode);

    Observable<BaseResponse> receiveMedalReward();
}
