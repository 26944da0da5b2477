// Small replacement of MVPArms' CustomToast (library not served): one shared toast, replaced on each show.
package com.jess.arms.utils;

import android.content.Context;
import android.widget.Toast;

public final class CustomToast {
    public static final CustomToast INSTANCE = new CustomToast();

    private Toast toast;

    private CustomToast() {
    }

    public void showToast(Context context, String text) {
        cancelToast();
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
