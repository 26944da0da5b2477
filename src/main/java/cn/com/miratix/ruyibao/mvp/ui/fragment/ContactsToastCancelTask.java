/*
 * Runnable that the letter navigation listener posts after the finger lifts; when run, it cancels
 * the toast shown through CustomToast.INSTANCE.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import com.jess.arms.utils.CustomToast;

class ContactsToastCancelTask implements Runnable  {
    final ContactsLetterNavigationListener listener;
    ContactsToastCancelTask(ContactsLetterNavigationListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        CustomToast.INSTANCE.cancelToast();
    }
}
