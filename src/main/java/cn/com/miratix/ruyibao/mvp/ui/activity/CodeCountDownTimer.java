/*
 * Runs as an Android CountDownTimer and looks up the button by id on every tick, so it holds no
 * view reference.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

/**
 * The 60-second countdown of an SMS code button (the view of that id on the activity): disabled
 * and counting while it runs, then enabled again.
 */
public class CodeCountDownTimer extends CountDownTimer {
    private final Activity activity;
    private final int textViewId;

    public CodeCountDownTimer(Activity activity, int textViewId) {
        // 60000 ms in total with a tick every 1000 ms.
        super(60 * 1000L, 1000L);
        this.activity = activity;
        this.textViewId = textViewId;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Null if the activity has no view with that id; the tick then does nothing.
        TextView view = activity.findViewById(textViewId);
        if (view != null) {
            view.setEnabled(false);
            // Rounds up, so 59400 ms left shows 60 and the last tick shows 1 rather than 0.
            view.setText(activity.getString(R.string.account_code_countdown, (int) Math.ceil(millisUntilFinished / 1000.0)));
        }
    }

    @Override
    public void onFinish() {
        TextView view = activity.findViewById(textViewId);
        if (view != null) {
            // Enabled again so a new code can be requested.
            view.setEnabled(true);
            view.setText(R.string.account_code_again);
        }
    }
}
