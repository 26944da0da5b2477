/*
 * Data side of the poster screens: getPosters fetches posters for a page number and getUserSet
 * fetches the member's poster settings, each as an Observable of BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PosterInfoResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface PostersModel extends IModel {
    Observable<BaseResponse<PosterInfoResponse>> getPosters(int pageNo);

    Observable<BaseResponse<PosterUserSetResponse>> getUserSet();
}
