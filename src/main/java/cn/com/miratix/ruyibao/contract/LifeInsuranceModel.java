package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Life insurance list filtered by business org id, detail by item id, both as strings.
 */
public interface LifeInsuranceModel extends IModel {
    Observable<BaseResponse<List<LifeInsuranceResponse>>> getLifeInsuranceList(String busiOrgId);

    Observable<BaseResponse<LifeInsuranceDetailResponse>> getLifeInsuranceDetail(String lifeInsuranceId);
}
