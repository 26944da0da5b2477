/*
 * Runs on demand to cancel whatever toast the shared CustomToast instance is showing, on behalf of
 * a team navigation listener.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import com.jess.arms.utils.CustomToast;

class CancelToastRunnable implements Runnable {
    final TeamNavigationListener owner;

    CancelToastRunnable(TeamNavigationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        CustomToast.INSTANCE.cancelToast();
    }
}
