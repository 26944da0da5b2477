/*
 * Declares three POST endpoints that query, submit and cancel a resignation application, each
 * returning an RxJava Observable.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LeaveResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ResignApi {

    /**
     * Only this call returns a typed payload, LeaveResponse.
     */
    @POST("/account/resign/selectResignStatus")
    Observable<BaseResponse<LeaveResponse>> queryResignStatus(@Body Map<String, String> data);

    /**
     * Bodies are maps of strings only.
     */
    @POST("/account/resign/resignApply")
    Observable<BaseResponse> applyResign(@Body Map<String, String> data);

    @POST("/account/resign/cancelResignApply")
    Observable<BaseResponse> cancelResign(@Body Map<String, String> data);
}
