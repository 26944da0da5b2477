/*
 * Callbacks of the collection presenter: each tab reacts only to the result it needs, list entries
 * as FootTrackResponse items, a product as a single ProduceResponseDto, or posters as PostersInfo
 * entries.
 */
package cn.com.miratix.ruyibao.contract.view;

import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * The three tabs of 收藏 (articles, posters, products); each shows its own list and ignores the
 * others.
 */
public interface CollectView extends IView {
    /** The cancelled entry (the one the swipe menu picked) leaves the list. */
    void removeItemAndNotify();

    void showCollectionList(List<FootTrackResponse> response);

    void showProduceInfo(ProduceResponse.ProduceResponseDto produceInfo);

    void showPosters(List<PostersInfo> info);
}
