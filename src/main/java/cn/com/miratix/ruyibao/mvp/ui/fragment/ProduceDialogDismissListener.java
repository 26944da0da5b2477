/*
 * Closes the product fragment's popup window when the view it is attached to is clicked; the
 * clicked view itself is not read.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;

class ProduceDialogDismissListener implements View.OnClickListener{

    final ProduceFragment fragment;

    ProduceDialogDismissListener(ProduceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.popupWindow.dismiss();
    }
}
