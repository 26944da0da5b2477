package cn.com.miratix.ruyibao.contract;

/**
 * Channel view; it adds no methods beyond IView.
 */
public interface ChannelView extends com.jess.arms.mvp.IView {
}
