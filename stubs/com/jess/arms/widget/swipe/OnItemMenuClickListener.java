// Small replacement of the swipe list's menu click listener that MVPArms ships (library not served).
package com.jess.arms.widget.swipe;

public interface OnItemMenuClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
