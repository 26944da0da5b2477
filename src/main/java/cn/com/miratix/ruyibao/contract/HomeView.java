package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;

import java.util.List;

/**
 * View that receives the home page dynamics list from the presenter.
 */
public interface HomeView extends com.jess.arms.mvp.IView {
    void showPageDynamics(List<HomeResponse.PageDynamicListBean> homeBaner);
}
