/*
 * Builds the two confirmation dialogs that block a feature until the account's status allows it.
 * Each returns a new CustomDialog with its text and buttons already set, and the caller adds the
 * confirm action and shows it.
 */
package cn.com.miratix.ruyibao.app.utils;

import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;

/**
 * Ready-made CustomDialogs for the status gates; callers show them and set the confirm action.
 */
public class DialogUtils {

    /** The account has not been authenticated yet; confirm leads to the certification page. */
    public static CustomDialog notOfficeDialog() {
        // A fresh dialog is made on every call, so callers never share one instance.
        return new CustomDialog().setContent("您还未完成认证，认证后才能使用该功能").setCancel("取消").setConfirm("去认证");
    }

    /** The member's information is not complete yet; confirm leads to the page for its status. */
    public static CustomDialog notCompleteDialog() {
        // This dialog has the same cancel button as notOfficeDialog and differs only in its
        // content text and its confirm label.
        return new CustomDialog().setContent("您的资料尚未完善，完善后才能使用该功能").setCancel("取消").setConfirm("去完成");
    }
}
