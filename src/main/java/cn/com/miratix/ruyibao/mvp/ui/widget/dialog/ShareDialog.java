/*
 * Offers two target apps and a cancel button. Each target tap passes that app's package name to
 * share, which sends shareUrl and then dismisses the dialog. shareUrl must be set before a tap.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.share.ShareHelper;

import com.jess.arms.global.Type;

/**
 * Picks the app a file is shared to (WeChat or QQ); SHARE_FILE hands the file to that app through ShareHelper.
 */
public class ShareDialog extends Dialog {
    private final Type.ShareType shareType;
    private String shareUrl;

    public ShareDialog(Context context, Type.ShareType shareType) {
        super(context, R.style.ShellDialog);
        this.shareType = shareType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_file);
        findViewById(R.id.share_wechat).setOnClickListener(v -> share("com.tencent.mm"));
        findViewById(R.id.share_qq).setOnClickListener(v -> share("com.tencent.mobileqq"));
        findViewById(R.id.share_cancel).setOnClickListener(v -> dismiss());
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    private void share(String packageName) {
        // Only SHARE_FILE triggers sharing; any other type just dismisses the dialog without
        // sending anything.
        if (shareType == Type.ShareType.SHARE_FILE) {
            // A new ShareHelper is made for each tap, from the dialog's context.
            new ShareHelper(getContext()).shareFile(shareUrl, packageName);
        }
        dismiss();
    }
}
