package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BranchModel extends IModel {
    Observable<BaseResponse<List<FootTrackResponse>>> getFootTrack(int fillWoyaoType);

    Observable<BaseResponse<List<BranchColumnsResponse>>> getBranchColumns(int fillWoyaoType);

    Observable<BaseResponse<List<BranchOneLev>>> getBranchOneLevs();

    /**
     * Same parameter and result types as getFootTrack.
     */
    Observable<BaseResponse<List<FootTrackResponse>>> getFootTrackList(int fillWoyaoType);

    /**
     * Three ints come first. Passing produceCode, branchWhoType or produceType in the wrong order
     * compiles without error.
     */
    Observable<BaseResponse> submitBranchRequest(int produceCode, int branchWhoType, int produceType, String woyaoNum);

    Observable<BaseResponse> submitBranchDetail(int branchWhoType, String contactName, String phone, String address, int fillWoyaoType);

    /**
     * This call and getBranchDetail return an untyped BaseResponse with no typed payload.
     */
    Observable<BaseResponse> getBranchSummary();

    Observable<BaseResponse> getBranchDetail(int branchWhoType);

}
