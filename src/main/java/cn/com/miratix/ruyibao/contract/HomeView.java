package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * View that receives the home page dynamics list from the presenter.
 */
public interface HomeView extends IView {
    void showPageDynamics(List<HomeResponse.PageDynamicListBean> pageDynamics);
}
