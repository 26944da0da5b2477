/*
 * Handles the two buttons of the cancel dialog: the positive one sends the picked article's id to
 * the presenter, and both close the dialog.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

/**
 * Confirms the cancel of the article the swipe menu picked (removeIndex).
 */
class CollectDialogClickListener implements CommonDialog.OnClickBottomListener {
    final CollectArticleFragment fragment;

    CollectDialogClickListener(CollectArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick() {
        // removeIndex must have been set by the swipe menu before the dialog showed.
        fragment.mPresenter.cancelCollection(fragment.footTracks.get(fragment.removeIndex).getId());
        fragment.hintDialog.dismiss();
    }

    @Override
    public void onNegtiveClick() {
        fragment.hintDialog.dismiss();
    }
}
