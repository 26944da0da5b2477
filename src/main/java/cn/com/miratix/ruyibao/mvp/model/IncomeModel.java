/*
 * Turns the income screens' arguments into IncomeApi request bodies of strings. member() builds a
 * new map holding the stored accessToken and accountId on every call, and period() extends that
 * map with year and month. Each public method adds its own fields before making one IncomeApi
 * call, whose Observable it returns unchanged. Because every call starts from a new map, fields
 * set for one request never carry into the next.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.InsuranceModel;
import cn.com.miratix.ruyibao.contract.LifeInsuranceModel;
import cn.com.miratix.ruyibao.contract.NoLifeModel;
import cn.com.miratix.ruyibao.contract.PlanIncomeModel;
import cn.com.miratix.ruyibao.mvp.model.api.IncomeApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.MyIncomeResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * The member's income over IncomeApi: the period totals, life-insurance commission and its detail,
 * non-life service fees, plan (promotion) income and the fees not yet in effect.
 */
public class IncomeModel extends BaseModel implements cn.com.miratix.ruyibao.contract.IncomeModel,
        LifeInsuranceModel, InsuranceModel, NoLifeModel, PlanIncomeModel {
    private final Application mApplication;

    public IncomeModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    private IncomeApi api() {
        return mRepositoryManager.obtainRetrofitService(IncomeApi.class);
    }

    /**
     * The values are String-typed, unlike the Object maps of the other models, so every field here
     * is sent as text.
     */
    private HashMap<String, String> member() {
        HashMap<String, String> request = new HashMap<>();
        request.put("accessToken", StatusUtils.getAccessToken(mApplication));
        request.put("accountId", StatusUtils.getAccountId(mApplication));
        return request;
    }

    /**
     * Used by the service-fee and plan-income calls, so both send the same four keys: accessToken,
     * accountId, year and month.
     */
    private HashMap<String, String> period(String year, String month) {
        HashMap<String, String> request = member();
        request.put("year", year);
        request.put("month", month);
        return request;
    }

    /** incomeType "month" or "year"; month "yyyy-MM" or "yyyy" to match. */
    @Override
    public Observable<BaseResponse<MyIncomeResponse>> getMyIncome(String incomeType, String month) {
        HashMap<String, String> request = member();
        // month is sent under the key month whether incomeType asks for a month or a year; only
        // its expected form changes.
        request.put("incomeType", incomeType);
        request.put("month", month);
        return api().getCumulativeIncome(request);
    }

    /** The screens pass the year (yyyy) here. */
    @Override
    public Observable<BaseResponse<List<LifeInsuranceResponse>>> getLifeInsuranceList(String busiOrgId) {
        HashMap<String, String> request = member();
        // The argument is put into the year key as it is, with no check of its format.
        request.put("year", busiOrgId);
        return api().getCommission(request);
    }

    /** The screens pass the month's wageno (yyyyMM) here. */
    @Override
    public Observable<BaseResponse<LifeInsuranceDetailResponse>> getLifeInsuranceDetail(String lifeInsuranceId) {
        HashMap<String, String> request = member();
        // The argument is put under wageno with no check of its form.
        request.put("wageno", lifeInsuranceId);
        return api().getCommissionDetail(request);
    }

    @Override
    public Observable<BaseResponse<List<NoLifeResponse>>> getNoLifeInsurance() {
        // Only the two account fields are sent; fees not yet in effect are asked for without a
        // period.
        return api().getNotActiveServiceFee(member());
    }

    @Override
    public Observable<BaseResponse<List<NoLifeResponse>>> getServiceFee(String year, String month) {
        return api().getServiceFee(period(year, month));
    }

    @Override
    public Observable<BaseResponse<List<NoLifeResponse>>> getPromotionIncome(String year, String month) {
        return api().getPromotionIncome(period(year, month));
    }
}
