package cn.com.miratix.ruyibao.contract;

/**
 * The web page screen (ShowWebActivity): the bind and permission calls of BindAccountView, plus the share picker.
 */
public interface ShowWebView extends BindAccountView {
    /** Opens the share picker (share.ShareDialogActivity) with these extras; null ones are left out. */
    void showShareDialog(String type, String title, String content, String url, String logo, String imagePath, String[] arr);
}
