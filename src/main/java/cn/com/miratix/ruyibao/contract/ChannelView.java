package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IView;

/**
 * Channel view; it adds no methods beyond IView.
 */
public interface ChannelView extends IView {
}
