// Small replacement of the swipe list's item click listener that MVPArms ships (library not served).
package com.jess.arms.widget.swipe;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int adapterPosition);
}
