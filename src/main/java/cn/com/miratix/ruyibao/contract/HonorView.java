package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;

import com.jess.arms.mvp.IView;

/**
 * View that shows a single HonorResponse.
 */
public interface HonorView extends IView {
    void showHonor(HonorResponse honorResponse);
}
