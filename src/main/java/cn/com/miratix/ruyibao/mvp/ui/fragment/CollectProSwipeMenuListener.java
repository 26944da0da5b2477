/*
 * Reacts to a tap on a collected product's swipe menu. It closes the menu and records the row's
 * position, id, product id and product type on the fragment. For the right-side menu it then shows
 * the confirmation dialog, whose positive button reads those fields to cancel the collection.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import com.jess.arms.widget.swipe.OnItemMenuClickListener;
import com.jess.arms.widget.swipe.SwipeMenuBridge;
import com.jess.arms.widget.swipe.SwipeRecyclerView;

class CollectProSwipeMenuListener implements OnItemMenuClickListener {
    final CollectProFragment fragment;

    CollectProSwipeMenuListener(CollectProFragment fragment) {
        this.fragment = fragment;
    }

    /***
     * 侧滑菜单点击监听
     *
     * @param menuBridge
     * @param adapterPosition
     */
    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
        int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
        // The row fields are written before the direction check, so a left-menu tap also
        // overwrites them but shows no dialog.
        fragment.selectedPosition = adapterPosition;

        fragment.id = fragment.produceList.get(adapterPosition).getId();
        fragment.productId = fragment.produceList.get(adapterPosition).getProductId();
        fragment.productType = fragment.produceList.get(adapterPosition).getProductType();

        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            //侧滑栏　删除
            fragment.commonDialog.show();
        }
    }
}
