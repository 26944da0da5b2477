package cn.com.miratix.ruyibao.contract;

/**
 * View for the company column; it adds no methods beyond IView.
 */
public interface CompanyColumnView extends com.jess.arms.mvp.IView {

}
