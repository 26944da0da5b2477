/*
 * Declares the network calls behind the favourites screens, each returning an RxJava Observable
 * that emits the server's response once subscribed. Articles, posters and products each have their
 * own list call, and products have their own cancel call as well.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CollectionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * The member's favourites: articles (columns), posters and products, and cancelling one.
 */
public interface CollectModel extends IModel {
    /**
     * Favourite articles come back as FootTrackResponse items, the same type DongDongStudyModel
     * uses for its lists.
     */
    Observable<BaseResponse<List<FootTrackResponse>>> getCollection();

    /**
     * The raw BaseResponse is used because only success or failure matters here, not a payload.
     */
    Observable<BaseResponse> cancelCollection(int id);

    Observable<BaseResponse<List<PostersInfo>>> getCollectedPosters();

    /**
     * Products come back as a single DTO rather than a list.
     */
    Observable<BaseResponse<ProduceResponse.ProduceResponseDto>> getCollectedProducts();

    /**
     * Unlike the other calls, the result is not wrapped in BaseResponse, and the product is named
     * by id, productId and productType together.
     */
    Observable<CollectionResponse> cancelCollectPro(int id, String productId, int productType);
}
