/*
 * Render callbacks for branch data, plus the host Activity. Foot tracks arrive through two methods
 * that take the same list type, one to show and one to append, and showEmptyView is a separate
 * callback that carries no data.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface BranchView extends IView {
    void showFootTrack(List<FootTrackResponse> items);

    void appendFootTrack(List<FootTrackResponse> items);

    void showBranchOneLevs(List<BranchOneLev> items);

    void showEmptyView();

    Activity getActivity();

    void showBranchColumns(List<BranchColumnsResponse> items);
}
