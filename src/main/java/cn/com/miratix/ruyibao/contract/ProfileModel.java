package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

/**
 * Profile model; it declares nothing beyond IModel.
 */
public interface ProfileModel extends IModel {

}
