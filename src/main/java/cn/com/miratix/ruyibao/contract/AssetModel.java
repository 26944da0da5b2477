/*
 * Declares three asset reads as RxJava Observables. Capital and DingDou data come wrapped in typed
 * BaseResponse envelopes, while guide data comes back as a bare GuideResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.GuideResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface AssetModel extends IModel {
    Observable<BaseResponse<CapitalResponse>> getCapital();

    Observable<GuideResponse> getGuide();

    Observable<BaseResponse<DingDouResponse>> getDingDou();
}
