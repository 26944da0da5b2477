/*
 * Sets the loading layout in the constructor and stops outside taps from closing it, while the
 * back key still cancels it by default.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import cn.com.miratix.ruyibao.R;

/**
 * A small "加载中..." progress dialog that screens show while a request runs.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.ShellDialog);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
