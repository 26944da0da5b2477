/*
 * Declares the paged network calls behind the dynamic tab, each returning an RxJava Observable of
 * BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CompanyColumnResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PostResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Dynamic tab data: a page of hot posters and a page of the study list.
 */
public interface DynamicModel extends IModel {
    /**
     * pageNo selects the page of hot posters to load.
     */
    Observable<BaseResponse<PostResponse>> getPosterList(int pageNo);

    /**
     * The study list is paged the same way and also filtered by searchContent.
     */
    Observable<BaseResponse<CompanyColumnResponse>> getBranchList(int pageNo, String searchContent);
}
