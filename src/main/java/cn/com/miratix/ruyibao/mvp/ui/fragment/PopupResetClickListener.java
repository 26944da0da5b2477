/*
 * Resets the two filter choices held by ProduceFragment's presenter and asks it to redraw the
 * popup.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;

/**
 * The filter popup's 重置: clears the second-level menu and company choices and redraws the chips.
 * The list keeps its content until 完成 applies the filter.
 */
class PopupResetClickListener implements View.OnClickListener {

    final ProduceFragment fragment;

    PopupResetClickListener(ProduceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mPresenter.setSelectTwoLevMenuCode(null);
        fragment.mPresenter.setSelectCompanySupCode(null);
        // The redraw comes after both codes are cleared, so the chips show the reset state.
        fragment.mPresenter.notifyPopWindow();
    }
}
