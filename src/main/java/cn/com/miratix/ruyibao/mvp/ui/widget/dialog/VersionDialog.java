/*
 * setVersionInfo stores the version, the notes and the force flag. show writes them into the views
 * after super.show has created the views, so the info must be set before show. The update button
 * goes to the listener and does not dismiss.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.integration.OnDialogItemClickListener;

/**
 * Announces a newer version with its notes. btn_update goes to the listener; the close mark
 * dismisses, and is hidden when the update is forced.
 */
public class VersionDialog extends Dialog {
    private OnDialogItemClickListener onItemClickListener;
    private String version;
    private String updateInfo;
    private boolean force;

    public VersionDialog(Context context) {
        super(context, R.style.ShellDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version);
        findViewById(R.id.btn_update).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v);
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        // For version "2.1", for example, the heading reads 发现新版本 V2.1.
        super.show();
        ((TextView) findViewById(R.id.tv_version)).setText("发现新版本 V" + version);
        ((TextView) findViewById(R.id.tv_update_info)).setText(updateInfo);
        findViewById(R.id.iv_close).setVisibility(force ? View.GONE : View.VISIBLE);
    }

    /** The new version's name, its notes and whether the user may skip it. */
    public void setVersionInfo(String version, String updateInfo, boolean force) {
        this.version = version;
        this.updateInfo = updateInfo;
        this.force = force;
        // When forced, the back key and outside taps cannot cancel either, so with the close mark
        // hidden only the listener can close the dialog.
        setCancelable(!force);
    }

    public void setOnItemClickListener(OnDialogItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
