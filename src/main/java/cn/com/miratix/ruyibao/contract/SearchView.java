package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Search view; showSearchState pairs a loading flag with a message.
 */
public interface SearchView extends IView {

    void showSearchState(boolean showLoading, String msg);

    void showSearchResult(SearchResponse response);

    Activity getActivity();

    void showProduceItem(ProduceResponse.ProduceResponseDto produceResponseDto);

    /** The hot products shown before any search (SearchModel.searchProduceList). */
    void showHotProduces(List<ProduceResponse.ContentResponse> hotProduces);
}
