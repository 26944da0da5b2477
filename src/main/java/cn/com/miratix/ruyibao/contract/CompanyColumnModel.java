package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CompanyColumnResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model for the company column; the user id is passed as a string.
 */
public interface CompanyColumnModel extends IModel {
    Observable<BaseResponse<CompanyColumnResponse>> getCompanyColumn(String userId);
}
