/*
 * Declares two parameterless reads, one for a page and one for all entries, that return the same
 * typed RecommendResponse envelope as RxJava Observables.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface RecommendModel extends IModel {
    Observable<BaseResponse<RecommendResponse>> getRecommendPage();

    Observable<BaseResponse<RecommendResponse>> getRecommendAll();
}
