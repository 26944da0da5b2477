// Small replacement of the swipe list's menu bridge that MVPArms ships (library not served): which button was clicked.
package com.jess.arms.widget.swipe;

public class SwipeMenuBridge {
    private final SwipeMenuLayout layout;
    private final int direction;
    private final int position;

    SwipeMenuBridge(SwipeMenuLayout layout, int direction, int position) {
        this.layout = layout;
        this.direction = direction;
        this.position = position;
    }

    public void closeMenu() {
        layout.closeMenu();
    }

    /** SwipeRecyclerView.RIGHT_DIRECTION (-1) or LEFT_DIRECTION (1). */
    public int getDirection() {
        return direction;
    }

    /** The button's index in its menu. */
    public int getPosition() {
        return position;
    }
}
