/*
 * Binds CompareProView to the MVP base with a null model, so mModel stays null in this class.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.CompareProView;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;

/**
 * Presenter of the compare page. The page does its own requests, so it has no model calls.
 */
public class CompareProPresenter extends BasePresenter<IModel, CompareProView> {

    public CompareProPresenter(CompareProView rootView) {
        super(null, rootView);
    }
}
