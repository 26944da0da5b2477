/*
 * Declares the single network call behind the cooperation company list.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * The cooperation companies shown on 信息披露.
 */
public interface CooperationCompanyModel extends IModel {
    /**
     * Emits the whole list in one BaseResponse; there is no paging parameter.
     */
    Observable<BaseResponse<List<CooperCompanyResponse>>> getCooperationCompanies();
}
