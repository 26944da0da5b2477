// Small replacement of MVPArms' dialog item listener (library not served): a click on a view of a dialog.
package com.jess.arms.integration;

import android.app.Dialog;
import android.view.View;

public interface OnDialogItemClickListener {
    void onItemClick(Dialog dialog, View view);
}
