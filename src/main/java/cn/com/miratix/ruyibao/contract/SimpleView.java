/*
 * Adds no members to IView, so a view that implements it offers only IView's own callbacks.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IView;

public interface SimpleView extends IView {
}
