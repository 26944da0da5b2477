// Small replacement of the swipe list's menu creator that MVPArms ships (library not served).
package com.jess.arms.widget.swipe;

public interface SwipeMenuCreator {
    /** Fills the menus of the row at position; only the right menu is shown. */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
