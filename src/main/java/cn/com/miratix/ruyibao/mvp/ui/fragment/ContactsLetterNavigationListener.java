/*
 * Links the letter index bar to the contacts list. Touching down shows the letter as a toast, and
 * dragging scrolls the list to the first entry with that letter and shows it again. Lifting the
 * finger cancels the toast one second later.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.os.Handler;

import cn.com.miratix.ruyibao.mvp.ui.widget.view.contacts.CustomLetterNavigationView;

import com.jess.arms.utils.CustomToast;

class ContactsLetterNavigationListener implements CustomLetterNavigationView.OnNavigationScrollerListener {
    final ContactsFragment fragment;

    ContactsLetterNavigationListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDown(int position, String letter) {
        CustomToast.INSTANCE.showToast(fragment.mContext, letter);
    }

    @Override
    public void onScroll(String letter, int position) {
        int length = fragment.recommendList.size();
        int c = 0;
        // Walks downward and keeps the lowest matching index. With A,B,B,C and letter B this gives
        // 1. No match leaves 0.
        for (int i = length - 1; i >= 0; i--) {
            if (fragment.recommendList.get(i).getLetter().equals(letter))
                c = i;
        }

        // smoothScrollToPosition animates the scroll rather than jumping, so with no match the
        // list glides back to the top.
        fragment.rv_recommend.smoothScrollToPosition(c);

        CustomToast.INSTANCE.showToast(fragment.mContext, letter);
    }

    @Override
    public void onUp(int position, String letter) {
        // The Handler binds to the calling thread's looper, so the cancel task runs on that thread
        // after 1000 ms.
        new Handler().postDelayed(new ContactsToastCancelTask(this), 1000);
    }
}
