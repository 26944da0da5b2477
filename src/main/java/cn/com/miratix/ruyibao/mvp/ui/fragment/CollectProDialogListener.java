/*
 * Handles the two buttons of the remove-from-collection dialog. Confirming asks the presenter to
 * cancel the collection of the product whose fields the swipe-menu listener stored, and either
 * button closes the dialog.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

class CollectProDialogListener implements CommonDialog.OnClickBottomListener{
    final CollectProFragment fragment;

    CollectProDialogListener(CollectProFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onPositiveClick() {
        fragment.mPresenter.cancelCollectPro(fragment.id, fragment.productId, fragment.productType);
        fragment.commonDialog.dismiss();
    }

    @Override
    public void onNegtiveClick() {
        fragment.commonDialog.dismiss();
    }
}
