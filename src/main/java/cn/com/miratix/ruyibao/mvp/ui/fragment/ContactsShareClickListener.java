/*
 * Opens the QR share screen on click through ArmsUtils.startActivity, which takes only the class,
 * so no extras are passed and the clicked view is ignored.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.activity.ShareQrActivity;

import com.jess.arms.utils.ArmsUtils;

class ContactsShareClickListener implements View.OnClickListener {
    final ContactsFragment fragment;

    ContactsShareClickListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ArmsUtils.startActivity(ShareQrActivity.class);
    }
}
