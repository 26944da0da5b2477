package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;

/**
 * View that shows a single HonorResponse.
 */
public interface HonorView extends com.jess.arms.mvp.IView {
    void showHonor(HonorResponse answerrightcout);
}
