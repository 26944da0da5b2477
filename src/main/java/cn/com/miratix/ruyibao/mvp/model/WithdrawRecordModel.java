/*
 * Builds one page request for the signed-in member's withdrawal records and sends it to
 * BankCardApi.getWithdrawInfo.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.BankCardApi;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BaseRecordResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithdrawRecordResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * The member's withdrawal records, a page (from 1) of PAGE_SIZE at a time.
 */
public class WithdrawRecordModel extends BaseModel implements cn.com.miratix.ruyibao.contract.WithdrawRecordModel {
    /**
     * Sent with every request as pageSize. It is package-private and static, so code in this
     * package can read it without an instance.
     */
    static final int PAGE_SIZE = 10;
    private final Application mApplication;

    public WithdrawRecordModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    @Override
    public Observable<BaseRecordResponse<WithdrawRecordResponse>> getWithdrawRecords(int pageNo) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("accessToken", StatusUtils.getAccessToken(mApplication));
        request.put("accountId", StatusUtils.getAccountId(mApplication));
        // pageNo is passed through unchecked, so a caller starting at 0 or skipping pages gets
        // whatever the server returns for that number. The login pair is read anew on each call.
        request.put("pageNo", pageNo);
        request.put("pageSize", PAGE_SIZE);
        return mRepositoryManager.obtainRetrofitService(BankCardApi.class).getWithdrawInfo(request);
    }
}
