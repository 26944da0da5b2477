/*
 * Reacts to a swipe-menu tap on a collected article by remembering its row and showing the
 * fragment's hint dialog, whose positive button then cancels that row.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import com.jess.arms.widget.swipe.OnItemMenuClickListener;
import com.jess.arms.widget.swipe.SwipeMenuBridge;
import com.jess.arms.widget.swipe.SwipeRecyclerView;

/**
 * The swipe menu of a collected article: the right-side 取消收藏 keeps the row to remove and asks
 * for confirmation.
 */
class CollectMenuClickListener implements OnItemMenuClickListener {
    final CollectArticleFragment fragment;

    CollectMenuClickListener(CollectArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        // The menu closes for any direction; only a right-side item goes on to the dialog.
        menuBridge.closeMenu();
        if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
            fragment.removeIndex = adapterPosition;
            fragment.hintDialog.show();
        }
    }
}
