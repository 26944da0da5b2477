package cn.com.miratix.ruyibao.contract;

/**
 * Profile model; it declares nothing beyond IModel.
 */
public interface ProfileModel extends com.jess.arms.mvp.IModel {

}
