/*
 * Declares branch calls as RxJava Observables. Foot-track and column lists are filtered by an int
 * fillWoyaoType, the first-level branch list takes no arguments, and two writes clear unread marks
 * and remove a favourite column by id.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BranchModel extends IModel {
    /**
     * getFootTrack and getFootTrackList have identical parameter and return types, so this
     * contract alone does not tell them apart; check the implementation before choosing one.
     */
    Observable<BaseResponse<List<FootTrackResponse>>> getFootTrack(int fillWoyaoType);

    Observable<BaseResponse<List<BranchColumnsResponse>>> getBranchColumns(int fillWoyaoType);

    Observable<BaseResponse<List<BranchOneLev>>> getBranchOneLevs();

    Observable<BaseResponse<List<FootTrackResponse>>> getFootTrackList(int fillWoyaoType);

    /**
     * Clears the unread marks of all branch columns.
     */
    Observable<BaseResponse> cleanNoRead();

    /**
     * Removes a column from the member's favourites.
     */
    Observable<BaseResponse> deleteColumnFavorite(int columnId);

}
