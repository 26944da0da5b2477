package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IView;

/**
 * View for the company column; it adds no methods beyond IView.
 */
public interface CompanyColumnView extends IView {

}
