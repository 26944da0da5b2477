/*
 * Links a letter index bar on the team screen to its member list. Pressing a letter shows it as a
 * toast. Dragging scrolls the list to the first member with that letter and shows the toast again.
 * Lifting schedules a runnable after 1000 ms. The listener reads TeamFragment's memberList,
 * rv_recommend and mContext directly.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.os.Handler;

import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.contacts.CustomLetterNavigationView;

import com.jess.arms.utils.CustomToast;

class TeamNavigationListener implements CustomLetterNavigationView.OnNavigationScrollerListener {

    final TeamFragment teamFragment;

    TeamNavigationListener(TeamFragment teamFragment) {
        this.teamFragment = teamFragment;
    }

    @Override
    public void onDown(int position, String letter) {
        CustomToast.INSTANCE.showToast(teamFragment.mContext, letter);
    }

    @Override
    public void onScroll(String letter, int position) {
        // Scanning downward and overwriting num leaves the lowest matching index. With no match
        // the list scrolls to the top.
        int num = 0;
        // 从末尾开始循环，找到第一个符合的字母
        for (int j = teamFragment.memberList.size() - 1; j >= 0; j--) {
            if (((MemberTeamDto) teamFragment.memberList.get(j)).getLetter().equals(letter)) {
                num = j;
            }
        }
        teamFragment.rv_recommend.smoothScrollToPosition(num);
        CustomToast.INSTANCE.showToast(teamFragment.mContext, letter);
    }

    @Override
    public void onUp(int position, String letter) {
        // The new Handler posts CancelToastRunnable to the calling thread's looper.
        new Handler().postDelayed(new CancelToastRunnable(this), 1000L);
    }
}
